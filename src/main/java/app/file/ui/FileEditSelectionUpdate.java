package app.file.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.word.databinding.ActivityFileEditBinding;
import com.ralterix.android.word.ui.file.FileEditActivity;

import java.util.Collection;
import java.util.List;

public final class FileEditSelectionUpdate extends j9.i_2 implements q9.p_2 {
    public Object value;
    public final FileEditActivity activity;

    public FileEditSelectionUpdate(FileEditActivity activity, h9.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final h9.e create(Object value, h9.e continuation) {
        FileEditSelectionUpdate update = new FileEditSelectionUpdate(this.activity, continuation);
        update.value = value;
        return update;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileEditSelectionUpdate) create(obj, (h9.e) obj2)).invokeSuspend(d9.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        Collection files = (List) this.value;
        if (!files.isEmpty()) {
            List sorted = e9.r_2.R(files, new com.google.gson.internal.i_2(2));
            FileEditActivity fileEditActivity = this.activity;
            BaseQuickAdapter adapter = fileEditActivity.adapter;
            if (adapter == null) {
                com.bumptech.glide.c.J("mAdapter");
                throw null;
            }
            adapter.l(sorted);
            ActivityFileEditBinding activityFileEditBinding = fileEditActivity.binding;
            if (activityFileEditBinding != null) {
                activityFileEditBinding.tvSelectedCount.setText("已选择0个文件");
                ActivityFileEditBinding activityFileEditBinding2 = fileEditActivity.binding;
                if (activityFileEditBinding2 != null) {
                    activityFileEditBinding2.tvSelectedDetail.setText("");
                } else {
                    com.bumptech.glide.c.J("mDataBinding");
                    throw null;
                }
            } else {
                com.bumptech.glide.c.J("mDataBinding");
                throw null;
            }
        }
        return d9.n_2.a;
    }
}
