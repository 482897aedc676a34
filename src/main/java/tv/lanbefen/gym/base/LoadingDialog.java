/*
 * Wraps a Dialog that the constructor builds once from a caller-supplied view with myDialogTheme.
 * Show and dismiss do nothing when the dialog is already in the requested state.
 */
package tv.lanbefen.gym.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import tv.lanbefen.utils.LogUtils;

public class LoadingDialog {

	private View contentView;
	private Dialog dialog;
	private Context context;
	private int count = 0;

	public LoadingDialog(Context context, View contentView) {
		this.context = context;
		this.contentView = contentView;
		this.dialog = createDialog();
	}

	public Dialog createDialog() {
		// 自定义dialog
		Dialog dialog = new Dialog(context, R.style.myDialogTheme);
		// 为dialog指定布局
		dialog.setContentView(contentView);
		return dialog;

	}

	public void showDialog() {
		if (dialog == null || dialog.isShowing()) {
			return;
		}

		// A failure in show is logged rather than passed to the caller.
		try {
			dialog.show();
		} catch (Exception e) {

			LogUtils.logException(e);
		}
	}

	public void dismissDialog() {
		if (dialog == null || !dialog.isShowing()) {
			return;
		}
		dialog.dismiss();
	}

}
