/*
 * Adds tap-to-toggle to the tree adapter: rows whose node is visible and has children get a click
 * listener that collapses or expands that node and then refreshes the whole list.
 */
package com.belrefen.gdwidget.expand;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gdwidget.expand.node.TreeNode;

public abstract class ExpandableNodeAdapter<T> extends BaseNodeAdapter<T> {


    @Override
    public abstract int getItemType(int index, TreeNode<T> node);

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void convert(RecyclerView.ViewHolder holder, int viewType, TreeNode<T> data) {
        if (data.hasChildren() && data.isVisible()) {
            holder.itemView.setOnClickListener(new ExpandClickListener(data));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }


    protected class ExpandClickListener implements View.OnClickListener {

        private TreeNode<T> node;

        public ExpandClickListener(TreeNode<T> node) {

            this.node = node;
        }

        @Override
        public void onClick(View v) {
            // collapse runs while the node still reads as expanded, and expand sets the flag
            // itself. notifyDataSetChanged is needed in both branches because expand and collapse
            // only change data.
            if (node.isExpanded()) {
                collapse(node);
                node.setExpanded(false);
                notifyDataSetChanged();
            }else {
                expand(node);
                node.setExpanded(true);
                notifyDataSetChanged();

            }
        }
    }

}
