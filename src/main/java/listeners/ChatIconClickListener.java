/*
 * Handles the chat screen's header icons, selected by code. Back and share act at once. Every
 * other code stores the call type in chat.nextScreen, then asks for confirmation. Yes is handled
 * by DialogActionListener with code 2, and No goes to ChatDialogCancelListener.
 */
package listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.listeners.ChatDialogCancelListener;
import app.listeners.DialogActionListener;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.ChatActivity;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.R;

/**
 * Chat header icons: 0 back, 1 share, 2 help and 4 section 10 (voice call), 3 info (video call).
 * The call codes ask first; yes resets the chat and opens the call.
 */
public final class ChatIconClickListener implements View.OnClickListener {
    public final ChatActivity chat;
    public final int code;

    public ChatIconClickListener(ChatActivity chat, int code) {
        this.chat = chat;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chat = this.chat;
        switch (this.code) {
            case 0:
                chat.finish();
                return;
            case 1:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The text is the app name, a space, then storeUrl with the package name joined to
                // it with no separator.
                intent.putExtra(Intent.EXTRA_TEXT, chat.getString(R.string.app_name) + " " + chat.storeUrl + chat.getPackageName());
                chat.startActivity(intent);
                return;
            case 3:
                chat.nextScreen = 2;
                // break, not return, so code 3 goes on to the confirmation dialog just as the
                // default case does.
                break;
            default:
                // Every unlisted code, 2 and 4 included, selects 1.
                chat.nextScreen = 1;
        }
        new AlertDialog.Builder(chat).setTitle("Call").setMessage("Start the call?")
                .setPositiveButton("Yes", new DialogActionListener(chat, 2))
                .setNegativeButton("No", new ChatDialogCancelListener()).show();
    }
}
