package entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Row kinds of an ad-mixed list; [code] is the adapter's item type. */
enum class ItemType(val code: Int) {
    ITEM_DATA(0),
    ITEM_AD(1),
    ITEM_EMPTY(2),
}

/** One row of an ad-mixed list: a data item, an AdBean or an empty placeholder. */
class MultiItem(val type: ItemType, val data: Any) : MultiItemEntity {
    override val itemType: Int
        get() = type.code
}
