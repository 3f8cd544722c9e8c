package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's adapters, whose holders are BaseViewHolders.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
