/*
 * Tells the completion view which span a picked suggestion replaces: from just after the last '@'
 * before the cursor to the end of the text.
 */
package ming.iatavip.nuanjie.widget;

import android.widget.MultiAutoCompleteTextView;

/**
 * The token to complete is the mail domain: the text after the last '@' before the cursor.
 */
public class MailBoxAssociateTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        // For "tom@qq" with the cursor at 6, '@' is at 3 and the token starts at 4; without an '@'
        // the token is empty at the cursor.
        int at = text.toString().lastIndexOf('@', cursor - 1);
        return at < 0 ? cursor : at + 1;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        return text.length();
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        // Nothing is added after a picked domain.
        return text;
    }
}
