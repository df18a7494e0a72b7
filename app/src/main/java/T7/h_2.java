package T7;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Kotlin's file helpers under the tree's short names: f appends text in UTF-8. */
public class h_2 {
    public static void f(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }
}
