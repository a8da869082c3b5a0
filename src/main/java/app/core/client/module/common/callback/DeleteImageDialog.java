/*
 * Confirmation dialog for deleting the image at PlusImageActivity's current position; it edits the
 * activity's list, position and adapter directly.
 */
package app.core.client.module.common.callback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.soltatix.ipess.R;
import com.soltatix.ipess.module.common.activity.PlusImageActivity;

/**
 * Asks before deleting the image shown. Confirm removes it; with none left the screen returns its
 * empty list.
 */
public class DeleteImageDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public final PlusImageActivity activity;

    public DeleteImageDialog(Context context, PlusImageActivity activity, String message) {
        super(context);
        this.activity = activity;
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(R.string.txt_confirm), this);
        // A null listener lets Cancel just close the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.txt_cancel), (DialogInterface.OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button has this listener, so which is not checked; the entry at
        // currentPosition is removed.
        activity.imageUrls.remove(activity.currentPosition);
        if (activity.imageUrls.isEmpty()) {
            activity.finishWithResult();
            return;
        }
        // Clamps to the new last index: deleting position 2 of 3 images leaves size 2, so the
        // position becomes 1; deleting at 0 keeps 0.
        activity.currentPosition = Math.min(activity.currentPosition, activity.imageUrls.size() - 1);
        activity.imageAdapter.notifyDataSetChanged();
        activity.updatePageIndicator();
    }
}
