/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button index arrives.
 */
package app.listeners;

import android.content.DialogInterface;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.ChatActivity;

public final class ChatDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
