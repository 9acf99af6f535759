/*
 * Routes the system back press to per-screen behaviour, chosen by the code given at construction.
 * Most cases reuse a screen's click listener by calling onClick(null), so back does what the
 * matching button does. Code 8 instead builds the exit dialog. Each case casts activity to its
 * screen type, so the code must match the screen the handler is registered on, or a
 * ClassCastException follows.
 */
package callbacks;

import android.app.AlertDialog;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.listeners.CallActionListener;
import app.listeners.CloseVideoListener;
import app.listeners.DialogActionListener;
import app.listeners.ExitConfirmListener;
import app.listeners.OneClickListener;
import app.listeners.WaitingCallAcceptListener;
import app.listeners.WaitingVideoAcceptListener;

import base.ActivityBase;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accept_Call;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accpt_video;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.OneActivity;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.R;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Waiting_Call;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Waiting_video;

/**
 * Back press of every screen; code names the screen. Screens without a case just finish.
 */
public final class OnBackPressedHandler extends OnBackPressedCallback {
    public final ActivityBase activity;
    public final int code;

    /**
     * enabled is passed to OnBackPressedCallback; while it is false, the dispatcher skips this
     * handler.
     */
    public OnBackPressedHandler(ActivityBase activity, boolean enabled, int code) {
        super(enabled);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void handleOnBackPressed() {
        ActivityBase activity = this.activity;
        switch (this.code) {
            case 1:
                new CallActionListener((Accept_Call) activity, 0).onClick(null);
                return;
            case 2:
                // The view argument is unused by CloseVideoListener, so null is enough here.
                new CloseVideoListener((Accpt_video) activity).onClick(null);
                return;
            case 8:
                // Inflated with a null parent, so the view takes no layout params from a root
                // before it becomes the dialog's custom view.
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null);
                // The dialog is created before the custom views are wired because
                // ExitConfirmListener is given the dialog instance.
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(view)
                        .setPositiveButton("Exit", new DialogActionListener(activity, 1))
                        .setNegativeButton("Rate", new DialogActionListener(activity, 0)).create();
                // Both listeners cast activity to OneActivity, so code 8 works only on that
                // screen.
                view.findViewById(R.id.rate_view).setOnClickListener(new OneClickListener((OneActivity) activity, 0));
                view.findViewById(R.id.exit_view).setOnClickListener(new ExitConfirmListener((OneActivity) activity, dialog));
                dialog.show();
                return;
            case 10:
                new WaitingCallAcceptListener((Waiting_Call) activity, 1).onClick(null);
                return;
            case 11:
                new WaitingVideoAcceptListener((Waiting_video) activity, 1).onClick(null);
                return;
            default:
                // Codes without a case, including 0, finish the activity, which is the usual back
                // behaviour.
                activity.finish();
        }
    }
}
