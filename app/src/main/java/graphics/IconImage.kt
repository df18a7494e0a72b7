package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** A Compose vector image (the app's small status icons). */
class IconImage(@JvmField val vector: ImageVector) {
    companion object {
        /** A 24-unit icon filled with the path the builder draws. */
        @JvmStatic
        fun of(name: String, path: PathBuilder.() -> Unit): IconImage = IconImage(
            ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
                .addPath(androidx.compose.ui.graphics.vector.PathData(path), fill = SolidColor(Color.Black))
                .build()
        )

        @JvmField
        val CHECK = of("check") { moveTo(9f, 16.2f); lineTo(4.8f, 12f); lineTo(3.4f, 13.4f); lineTo(9f, 19f); lineTo(21f, 7f); lineTo(19.6f, 5.6f); close() }

        /**
         * Two diagonal bars that cross at the centre (12, 12).
         */
        @JvmField
        val CROSS = of("cross") { moveTo(19f, 6.4f); lineTo(17.6f, 5f); lineTo(12f, 10.6f); lineTo(6.4f, 5f); lineTo(5f, 6.4f); lineTo(10.6f, 12f); lineTo(5f, 17.6f); lineTo(6.4f, 19f); lineTo(12f, 13.4f); lineTo(17.6f, 19f); lineTo(19f, 17.6f); lineTo(13.4f, 12f); close() }

        @JvmField
        val PROGRESS = of("progress") { moveTo(12f, 4f); lineTo(12f, 12f); lineTo(18f, 12f); arcTo(6f, 6f, 0f, false, true, 12f, 4f); close() }

        /**
         * Two triangles that meet at the centre form an hourglass.
         */
        @JvmField
        val WAIT = of("wait") { moveTo(6f, 2f); lineTo(18f, 2f); lineTo(12f, 12f); lineTo(18f, 22f); lineTo(6f, 22f); lineTo(12f, 12f); close() }
    }
}
