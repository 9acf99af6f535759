/*
 * Click handler shared by the two character screens. It only starts the target activity and never
 * finishes the caller, so the chosen screen opens on top.
 */
package base;

import android.content.Intent;
import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainActivity;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainGirle;

/**
 * Code 4 (ActivityBoy's button) opens MainActivity, any other (5, ActivityGirle's) MainGirle.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int code;
    public final ActivityBase activity;

    public IndexedClickListener(int code, ActivityBase activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Class<?> target = this.code == 4 ? MainActivity.class : MainGirle.class;
        // The Intent is built from the application context, but the start goes through the
        // activity, so no new-task flag is needed.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), target));
    }
}
