/*
 * Hosts any Fragment class passed in the launching Intent. start stores the class under the
 * "content" extra, and initView builds an instance, hands it the Intent's extras as arguments, and
 * adds it to the flFragment container.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGameContainerBinding;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ObjectUtil;

public class GameContainerActivity extends BaseAc<ActivityGameContainerBinding> {
    public static void start(Context context, Class<? extends Fragment> clazz) {
        start(context, clazz, null);
    }

    /**
     * Extras from the optional bundle are merged into the same Intent, so a bundle key named
     * "content" would replace the fragment class.
     */
    public static void start(Context context, Class<? extends Fragment> clazz, Bundle bundle) {
        Intent intent = IntentUtil.getIntent(context, GameContainerActivity.class);
        intent.putExtra("content", clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game_container;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(v -> {onBackPressed();});

        Intent intent = getIntent();
        // With no Intent, no fragment is added and only the back image does anything.
        if (intent != null) {
            Class clazz = (Class) intent.getSerializableExtra("content");
            Fragment fragment = ObjectUtil.createFragment(clazz);

            Bundle extras = intent.getExtras();
            if (null != extras) {
                // The arguments include the "content" class entry alongside any caller extras.
                fragment.setArguments(extras);
            }

            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.flFragment, false);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Both static click entries simply go back.
     */
    public static void backClick(GameContainerActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void handleClick(GameContainerActivity activity, View view) {
        activity.onBackPressed();
    }
}
