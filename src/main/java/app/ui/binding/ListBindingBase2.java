package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;

public abstract class ListBindingBase2 extends androidx.databinding.ViewDataBinding {

    public static final int NO_VALUE;
    public final NonScrollableRecyclerView scrollList;
    public final AppCompatImageButton backButton;
    public final RecyclerView listView;

    static {
        NO_VALUE = 0;
    }

    /**
     * Takes backButton, listView and scrollList in that order. Only a NonScrollableRecyclerView
     * fits the scrollList argument.
     */
    public ListBindingBase2(androidx.databinding.DataBindingComponent component, View view, AppCompatImageButton backButton, RecyclerView listView, NonScrollableRecyclerView scrollList) {
        super(component, view, 0);
        this.backButton = backButton;
        this.listView = listView;
        this.scrollList = scrollList;
    }

}
