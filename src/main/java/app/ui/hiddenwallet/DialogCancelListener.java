/*
 * Provides two shared dialog button listeners that differ only in their variant. INSTANCE has
 * variant 0 and leaves the clicked dialog alone; cancel has variant 1 and cancels it.
 */
package app.ui.hiddenwallet;

import android.content.DialogInterface;

import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener(0);
    public static final DialogCancelListener cancel = new DialogCancelListener(1);
    // 0 leaves the dialog as it is, any other value cancels it.
    public final int variant;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any variant other than 0 takes the cancel branch, so values beyond 1 also cancel the
        // dialog.
        switch (variant) {
            case 0: {
                int requestCode = WalletListFragment.requestCode;
                return;
            }
            default:
                dialogInterface.cancel();
                return;
        }
    }

    public DialogCancelListener(int i) {
        variant = i;
    }
}
