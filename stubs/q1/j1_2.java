// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its renamed name.
package q1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class j1_2 extends RecyclerView.ViewHolder {

    public j1_2(View itemView) {
        super(itemView);
    }
}
