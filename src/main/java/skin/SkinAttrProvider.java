package skin;

import androidx.collection.SimpleArrayMap;

import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider;

/**
 * The default skin attributes of a view (name such as "textColor" -> theme attribute), read by QMUI's
 * skin manager from the view's R.id.qmui_skin_default_attr_provider tag.
 */
public final class SkinAttrProvider implements IQMUISkinDefaultAttrProvider {
    public final SimpleArrayMap<String, Integer> attrs = new SimpleArrayMap<>();

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return attrs;
    }
}
