/*
 * Lists the medicines of an order, one row per MyMedicine, each bound with the order status view
 * model and the order's current status id. Rows whose recommended or prescribed variant has more
 * than one price entry show an info icon, and tapping it opens a tooltip about batch prices. The
 * status id is read from the view model at bind time, so a row bound earlier keeps the value it
 * saw then until it is bound again.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.viewtooltip.ViewTooltip;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.OrderProductItemBinding;
import com.nordevel.truemeds.mvvm.data.MyMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;

import java.util.List;

public class OrderedMenuAdapter extends RecyclerView.Adapter{

    public List<MyMedicine> items;
    public OrderStatusViewModel ordersViewModel;
    public OrderedMenuAdapter(List<MyMedicine> items, OrderStatusViewModel ordersViewModel, int statusCode) {
        this.items = items;
        this.ordersViewModel = ordersViewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        MyMedicine myMedicine =  items.get(position);
        viewHolder.orderProductItemBinding.setItem(myMedicine);
        // Requires currentOrderStatus to hold a value whenever a row binds; if getValue() returned
        // null, this line would throw.
        viewHolder.orderProductItemBinding.setStatusCode(ordersViewModel.currentOrderStatus.getValue().getStatusId());
        viewHolder.orderProductItemBinding.setViewModel(ordersViewModel);
        viewHolder.orderProductItemBinding.setLastItem(position == (items.size() - 1));
        // Both getRecommended() and getPrescribed() must be non-null here; for example, one
        // variant with two price entries and the other with one still shows the icon.
        if(myMedicine.getRecommended().getPriceInfoList().size() > 1 || myMedicine.getPrescribed().getPriceInfoList().size() > 1)
        {
            viewHolder.orderProductItemBinding.ivToolTip.setVisibility(View.VISIBLE);
        }
        else
            viewHolder.orderProductItemBinding.ivToolTip.setVisibility(View.GONE);

        // Setting the listener on every bind replaces any earlier one; it is attached even when
        // the icon is hidden.
        viewHolder.orderProductItemBinding.ivToolTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tooltip sits above the icon, centred on it, and hides itself after 3000 ms
                // or when tapped, using the fixed text and colours given here.
                ViewTooltip.on(viewHolder.orderProductItemBinding.ivToolTip)
                        .autoHide(true, 3000)
                        .clickToHide(true)
                        .corner(8)
                        .arrowWidth(15)
                        .arrowHeight(15)
                        .distanceWithView(0)
                        .align(ViewTooltip.ALIGN.CENTER)
                        .position(ViewTooltip.Position.TOP)
                        .text("Item with multiple batches may have different prices")
                        .textColor(Color.WHITE)
                        .color(Color.parseColor("#99303030"))
                        .show();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderProductItemBinding orderProductItemBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_product_item, parent, false);
        return new MenuViewHolder(orderProductItemBinding);
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public OrderProductItemBinding orderProductItemBinding;
        public MenuViewHolder(@NonNull OrderProductItemBinding orderProductItemBinding) {
            super(orderProductItemBinding.getRoot());
            this.orderProductItemBinding = orderProductItemBinding;
        }
    }
}
