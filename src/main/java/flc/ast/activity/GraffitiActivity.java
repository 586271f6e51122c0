/*
 * Drawing board screen where one PenBrush on the drawing view serves as both pen and eraser, with
 * separate remembered sizes swapped in when the mode buttons switch. A size seek bar writes to
 * whichever mode is active, and a color strip sets the brush color and highlights the chosen
 * swatch. Saving asks for permission, then renders the board to a JPEG in the background and
 * copies it to public images. The static sPos picks an optional preview image and is cleared when
 * the screen is destroyed.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityGraffitiBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {
    private PenBrush mPenBrush;
    /**
     * True in pen mode and false in eraser mode; it decides which remembered size the seek bar
     * updates.
     */
    private boolean mHasPenType = true;
    private int mPenSize, mEraseSize;
    /**
     * Public static index into the sixteen preview drawables listed in initData, or -1 for no
     * preview; only 0 to 15 are valid for list.get.
     */
    public static int sPos = -1;
    private ColorAdapter mColorAdapter;

    public static boolean isPenMode(GraffitiActivity activity) {
        return activity.mHasPenType;
    }

    public static PenBrush getPenBrush(GraffitiActivity activity) {
        return activity.mPenBrush;
    }

    public static void setPenSize(GraffitiActivity activity, int size) {
        activity.mPenSize = size;
    }

    public static void setEraserSize(GraffitiActivity activity, int size) {
        activity.mEraseSize = size;
    }

    public static void triggerSave(GraffitiActivity activity) {
        activity.save();
    }

    public static Uri saveBitmap(GraffitiActivity activity, Bitmap bitmap) {
        return activity.doSave(bitmap);
    }

    public static void backClick(GraffitiActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.titleBar);
        mDataBinding.backButton.setOnClickListener(v -> {onBackPressed();});

        mDataBinding.setClickListener(this);

        mDataBinding.penButton.setSelected(true);

        mDataBinding.colorRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.colorRecycler.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        mPenBrush = (PenBrush) mDataBinding.drawingView.getBrush();
        // Both sizes start from the brush's initial size, truncated to int.
        mPenSize = (int) (mPenBrush.getSize());
        mEraseSize = mPenSize;

        // This is set before the listener is attached, so this first setProgress writes nothing
        // back.
        mDataBinding.sizeSeekBar.setProgress(mPenSize);
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both branches resize the same brush and differ only in which stored size
                // remembers the value, so switching modes can restore it.
                if (mHasPenType) {
                    mPenBrush.setSize(progress);
                    mPenSize = progress;
                } else {
                    mPenBrush.setSize(progress);
                    mEraseSize = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {
        getColorData();

        if (sPos == -1) {
            return;
        }
        List<Integer> list = Arrays.asList(R.drawable.ic_copy_1, R.drawable.ic_copy_2, R.drawable.ic_copy_3, R.drawable.ic_copy_4, R.drawable.ic_copy_5, R.drawable.ic_copy_6,
                R.drawable.ic_copy_7, R.drawable.ic_copy_8, R.drawable.ic_copy_9, R.drawable.ic_copy_10, R.drawable.ic_copy_11, R.drawable.ic_copy_12, R.drawable.ic_copy_13, R.drawable.ic_copy_14,
                R.drawable.ic_copy_15, R.drawable.ic_copy_16);
        mDataBinding.penPreviewImage.setImageResource(list.get(sPos));
    }

    /**
     * Fills the swatch strip with thirteen hex color strings in display order.
     */
    private void getColorData() {
        List<String> colorList = new ArrayList<>();
        colorList.add("#000000");
        colorList.add("#FFFFFF");
        colorList.add("#DCDCDC");
        colorList.add("#D979FF");
        colorList.add("#A619DD");
        colorList.add("#583FB4");
        colorList.add("#4053F0");
        colorList.add("#F7B854");
        colorList.add("#51FFB0");
        colorList.add("#6DF9FF");
        colorList.add("#446AFF");
        colorList.add("#A362FF");
        colorList.add("#E661FF");
        mColorAdapter.setList(colorList);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.penButton:
                // The mode flag changes before setProgress so that, if the progress changes and
                // the listener fires, the restored size is stored under the new mode rather than
                // the old one.
                mHasPenType = true;
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                mDataBinding.penButton.setSelected(true);
                mDataBinding.eraserButton.setSelected(false);
                mDataBinding.sizeSeekBar.setProgress(mPenSize);
                break;
            case R.id.eraserButton:
                mHasPenType = false;
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(mEraseSize);
                mDataBinding.penButton.setSelected(false);
                mDataBinding.eraserButton.setSelected(true);
                mDataBinding.sizeSeekBar.setProgress(mEraseSize);
                break;
            case R.id.saveButton:
                // Saving only proceeds when every requested permission is granted; a refusal ends
                // silently.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.str_03df)).callback(new StkPermissionHelper.SimpleCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        save();
                    }
                }).request();
                break;
        }
    }

    /**
     * Shows a progress dialog, renders and writes the bitmap off the main thread, then dismisses
     * the dialog, leaving the resulting Uri unused.
     */
    private void save() {
        showDialog(getString(R.string.str_03e8));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                Bitmap bitmap = mDataBinding.drawingView.obtainBitmap(); // 把当前画板内容生成bitmap
                emitter.onNext(doSave(bitmap));
            }

            @Override
            public void onSuccess(Uri result) {
                dismissDialog();
            }
        });
    }

    /**
     * Compresses at JPEG quality 90 into a new work-path file and closes the stream; only if
     * compression reports success does it copy the file into public images and return that Uri. A
     * failed compress or an unopenable file gives null.
     */
    @WorkerThread
    private Uri doSave(Bitmap bitmap) {
        try {
            String jpgPath = WorkPathUtil.generateJpgFilePath();
            OutputStream outputStream = new FileOutputStream(jpgPath);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            IOUtil.close(outputStream);
            if (compressed) {
                return FileP2pUtil.copyPrivateImgToPublic(this, jpgPath);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static index keeps a later launch that doesn't set sPos from showing this
        // screen's preview.
        sPos = -1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The color is applied on every tap, even on the swatch already selected; only the
        // highlight refresh is skipped in that case.
        mPenBrush.setColor(Color.parseColor(mColorAdapter.getItem(position)));
        int oldPosition = mColorAdapter.selectedPosition;
        if (oldPosition == position) {
            return;
        }
        // Refreshing the old row first clears its highlight; the new row is then redrawn as
        // selected after selectedPosition moves.
        mColorAdapter.notifyItemChanged(oldPosition);
        mColorAdapter.selectedPosition = position;
        mColorAdapter.notifyItemChanged(position);
    }

}
