/*
 * Works in two steps through RxUtil: doBackground renders drawContainer to a bitmap and emits what
 * saveBitmap returns, then accept takes that value as a Uri, dismisses the activity's dialog,
 * reports the outcome and closes the activity.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class GraffitiSaveCallback implements RxUtil.Callback {
    public final GraffitiActivity activity;

    public GraffitiSaveCallback(GraffitiActivity graffitiActivity) {
        this.activity = graffitiActivity;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        activity.dismissDialog();
        // A null Uri counts as failure; the activity finishes either way.
        ToastUtils.showShort(uri != null ? R.string.save_success : R.string.save_failed);
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(GraffitiActivity.saveBitmap(activity, ImageUtils.view2Bitmap(activity.mDataBinding.drawContainer)));
    }
}
