package a;

import androidx.compose.ui.Modifier;

import app.util.ServiceUtils;

import events.HistoryEvent;

import graphics.IconImage;

import runtime.Composer;

/** {@link ServiceUtils}' history composables under the tree's short names. */
public final class a_2 {
    private a_2() {
    }

    public static void d(HistoryEvent event, Modifier modifier, Composer composer, int changed) {
        ServiceUtils.EventDetails(event, modifier, composer, changed);
    }

    public static void e(String text, IconImage icon, Modifier modifier, Composer composer, int changed) {
        ServiceUtils.LabeledText(text, icon, modifier, composer, changed);
    }

    public static void f(String key, String value, Modifier modifier, Composer composer, int changed) {
        ServiceUtils.KeyValueRow(key, value, modifier, composer, changed);
    }

    public static void g(String title, Modifier modifier, Composer composer, int changed) {
        ServiceUtils.SectionTitle(title, modifier, composer, changed);
    }
}
