/*
 * Shows ConnectionInfo entries in a RecyclerView, one item_connection row each with its address
 * and MAC. setList replaces the whole list and rebinds every row; the adapter keeps the caller's
 * list itself, so later changes to it show only after the next setList.
 */
package f.wifi.core.ui.home.other.connection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.speechradar.wifi.R;

import f.wifi.core.bean.ConnectionInfo;

import java.util.ArrayList;
import java.util.List;

public class ConnectionAdapter extends RecyclerView.Adapter<ConnectionAdapter.Holder> {

    /**
     * Starts empty so getItemCount is 0 before the first setList; a null list would make
     * getItemCount throw NullPointerException.
     */
    private List<ConnectionInfo> list = new ArrayList<>();

    public void setList(List<ConnectionInfo> list) {
        this.list = list;
        // No per-item change is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connection, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConnectionInfo info = list.get(position);
        holder.address.setText(info.getAddress());
        holder.mac.setText(info.getMacAddress());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView address;
        final TextView mac;

        Holder(View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.connection_address);
            mac = itemView.findViewById(R.id.connection_mac);
        }
    }
}
