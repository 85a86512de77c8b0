package listeners;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/** The code's name for BRVAH's row click listener. */
public interface ItemClickListener extends OnItemClickListener {
}
