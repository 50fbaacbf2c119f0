/*
 * Touch listener that first feeds each motion event to the container's own onTouchEvent and then
 * passes the same event to its user-touch callback.
 */
package app.peltedor.ui;

import android.view.MotionEvent;
import android.view.View;

import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerContainerRecyclerView;

public final class LayerTouchListener implements View.OnTouchListener {
    public final PeltedorLayerContainerRecyclerView container;

    public LayerTouchListener(PeltedorLayerContainerRecyclerView peltedorLayerContainerRecyclerView) {
        this.container = peltedorLayerContainerRecyclerView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PeltedorLayerContainerRecyclerView container = this.container;
        container.onTouchEvent(motionEvent);
        container.getOnUserTouchEvent$peltedor_release().invoke(motionEvent);
        // Returning false leaves the event unconsumed, so the touched view still gets its normal
        // touch handling after both calls.
        return false;
    }
}
