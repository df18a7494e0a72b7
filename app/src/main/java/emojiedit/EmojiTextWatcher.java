package emojiedit;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2's watcher of an EditText: text typed or pasted into it is run through EmojiCompat once
 * EmojiCompat has loaded its font.
 */
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        // Deletions and texts without spans are left alone.
        if (editText.isInEditMode() || before > after || !(text instanceof Spannable)) {
            return;
        }
        // Text stays as typed while EmojiCompat is unconfigured or its font has not loaded;
        // EmojiCompat.get alone throws IllegalStateException when unconfigured.
        if (EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Only the inserted range is processed: pasting 3 characters at offset 5 covers 5 to
            // 8.
            EmojiCompat.get().process(text, start, start + after);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
