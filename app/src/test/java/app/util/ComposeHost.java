package app.util;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.robolectric.Robolectric;

/** Composes content in a ComposeView of a Robolectric activity and reads back its text nodes. */
final class ComposeHost implements LifecycleOwner, SavedStateRegistryOwner {
    /**
     * The host serves as both lifecycle and saved-state owner for the view tree. ComposeView needs
     * both before it composes.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);
    final ComposeView view;

    ComposeHost(Function2 content) {
        // Restore runs while the lifecycle is still INITIALIZED, because the controller cannot
        // attach later. Null means there is no earlier state.
        savedState.performRestore(null);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ComposeView(activity);
        // The owners go on the view before setContent, so the composition can find them.
        ViewTreeLifecycleOwner.set(view, this);
        ViewTreeSavedStateRegistryOwner.set(view, this);
        view.setContent(content);
        activity.setContentView(view);
        // Idling the main looper runs the pending frame, so composition and layout are done before
        // texts() reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each text shown, with its bounds in the root (left, top, right, bottom). */
    Map<String, float[]> texts() {
        Map<String, float[]> texts = new LinkedHashMap<>();
        // The ComposeView's first child is the compose root. Unmerged semantics list each text
        // node on its own.
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collect(SemanticsNode node, Map<String, float[]> texts) {
        List<AnnotatedString> text = (List<AnnotatedString>) SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getText());
        // Only a node's first text string is kept. A repeated text overwrites the earlier bounds
        // but keeps its first place in the map's order.
        if (text != null && !text.isEmpty()) {
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
            texts.put(text.get(0).getText(),
                    new float[] {bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom()});
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState.getSavedStateRegistry();
    }
}
