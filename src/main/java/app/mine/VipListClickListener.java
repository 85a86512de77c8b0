/*
 * Handles taps on the VIP plan list. Tapping a row whose plan id is not -1 selects it: the adapter
 * records the position and redraws, and the activity stores the chosen bean and refreshes its pay
 * button. Tapping the row's child view with id tv_give_up starts an ad load with a callback bound
 * to the activity instead.
 */
package app.mine;

import android.view.View;

import ads.AdLoader;
import app.callback.ActivityCallback;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csxh.word.R;
import com.ralterix.android.repository.network.api.model.VipBean;
import com.ralterix.android.word.ui.adapter.VipListAdapter;
import com.ralterix.android.word.ui.mine.VipActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class VipListClickListener implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Both handlers share this activity. The selection state lives on it and its adapter, not in
     * the listener.
     */
    public final VipActivity activity;

    public VipListClickListener(VipActivity activity){
        super();
        this.activity = activity;
    }


    @Override
    public final void onItemChildClick(BaseQuickAdapter any, View view, int position) {
        final VipActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks on any other child view are ignored.
        if (view.getId() == R.id.tv_give_up) {
            // A new callback object is created for each tap.
            AdLoader.load(10, activity, new ActivityCallback(activity, 12), null);
        }
    }
    @Override
    public final void onItemClick(BaseQuickAdapter any, View view, int position) {
        final VipActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The adapter is a late-initialized property; if this runs before it is set, the
        // uninitialized-property exception below is thrown.
        BaseQuickAdapter vipListAdapter = activity.vipListAdapter;
        if (vipListAdapter != null) {
            // position indexes the adapter's data list directly, so it must be smaller than the
            // list size.
            VipBean vipBean = (VipBean) vipListAdapter.getData().get(position);
            // Rows with id -1 cannot be selected: the tap leaves the selection, the stored bean
            // and the pay button unchanged.
            if (vipBean.getId() != -1) {
                VipListAdapter vipListAdapter2 = activity.vipListAdapter;
                if (vipListAdapter2 != null) {
                    vipListAdapter2.selectedPosition = position;
                    // A full refresh, so the previously selected row redraws as well.
                    vipListAdapter2.notifyDataSetChanged();
                    // The bean is stored before refreshPayButton runs, so the refresh can see the
                    // newly chosen plan.
                    activity.vipBean = vipBean;
                    activity.refreshPayButton();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vVipListAdapter");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vVipListAdapter");
        throw null;
    }
}
