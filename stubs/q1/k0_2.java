// Stands in for androidx.recyclerview.widget.RecyclerView.Adapter under its renamed name: the
// renamed count (a), bind (c) and create (d) methods are mapped onto the real adapter's.
package q1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class k0_2<VH extends j1_2> extends RecyclerView.Adapter<VH> {

    public abstract int a();

    public abstract void c(VH holder, int position);

    public abstract VH d(RecyclerView parent);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        c(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }
}
