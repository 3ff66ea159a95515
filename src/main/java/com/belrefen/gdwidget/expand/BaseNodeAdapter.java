/*
 * Shows a tree of TreeNode items as a flat RecyclerView list. setNodes takes the top-level nodes
 * and walks them depth first into data, the list that backs the adapter, so each node is followed
 * by its listed descendants. expand inserts a node's subtree right after it and collapse removes
 * it, both working on the same data list without notifying; callers must refresh the adapter
 * afterwards. Subclasses choose each row's view type and bind it from the node at that position.
 */
package com.belrefen.gdwidget.expand;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gdwidget.expand.node.TreeNode;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNodeAdapter<T> extends RecyclerView.Adapter{

    // 最小深度
    private final static int MIN_DEPTH = 1;
    // 默认深度
    private final static int DEFAULT_MAX_DEPTH = 3;

    /**
     * Nodes at this depth are listed but their children are not; roots have depth 1, so the
     * default shows three levels.
     */
    protected int maxDepth = DEFAULT_MAX_DEPTH;

    /**
     * nodes keeps the roots as given, while data holds the flattened rows that are shown.
     */
    protected List<TreeNode<T>> nodes;
    protected List<TreeNode<T>> data;
    


    public abstract int getItemType(int position, TreeNode<T> node);
    public abstract void convert(RecyclerView.ViewHolder holder, int viewType, TreeNode<T> data);

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    
   

    public List<TreeNode<T>> getData() {
        return data;
    }

    // 添加节点（以添加父节点的形式）
    public void setNodes(List<TreeNode<T>> list) {
        // The existing data list is reused and cleared, so a list returned earlier by getData
        // stays the adapter's list.
        nodes = list;
        if (this.data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        // Null or empty input still notifies, so old rows disappear.
        if (list == null || list.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            TreeNode<T> treeNode = list.get(i);
            // Roots are forced expanded, and collectNodes passes that flag down, so at first every
            // node down to maxDepth is listed.
            treeNode.setExpanded(true);
            treeNode.setIndex(i);
            treeNode.setParent(null);
            treeNode.setDepth(MIN_DEPTH);
            // Roots share the prefix 1 and differ by index, for example the third root gets "1_2".
            String key = 1  + "_" + i;
            treeNode.setKey(key);
            collectNodes(treeNode,data);
        }
        notifyDataSetChanged();
    }


    public void setMaxDepth(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    // 展开指定节点
    protected void expand(TreeNode<T> node) {
        // indexOf relies on equals, which TreeNode does not override, so it finds this same
        // instance; a node not in data gives -1 and nothing is inserted.
        if (node != null && node.hasChildren()) {
            node.setExpanded(true);
            int position = data.indexOf(node);
            expandChildren(position, node);
        }
    }

    private void expandChildren(int position, TreeNode<T> node) {
        if (position < 0 || position > data.size() - 1) {
            return;
        }
        // At maxDepth the children stay out, matching the limit in collectNodes.
        if (node.getChildren() == null || node.getDepth() >= maxDepth) {
            return;
        }
        List<TreeNode<T>> subNodes = new ArrayList<>();
        for (int i = 0; i < node.getChildren().size(); i++) {
            TreeNode<T> treeNode = node.getChildren().get(i);
            treeNode.setExpanded(node.isExpanded());
            treeNode.setIndex(i);
            treeNode.setParent(node);
            treeNode.setDepth(node.getDepth() + 1);
            // Children get the parent's depth and index as key, so under the node at depth 2 and
            // index 1 every child gets "2_1".
            String key = node.getDepth() + "_" + node.getIndex();
            treeNode.setKey(key);

            // 这里需要对子节点及其子节点进行collect，因为子节点也需要完整的树结构
            collectNodes(treeNode, subNodes);
        }
        // 将展开的子节点插入到父节点之后
        data.addAll(position + 1, subNodes);
    }

    protected  void collapse(TreeNode<T> node) {
        if (node == null) {
            return;
        }
        // Each child's subtree is gathered with collectNodes using the current expanded flags, and
        // those rows are removed from data.
        List<TreeNode<T>> subNodes = node.getChildren();
        int position = data.indexOf(node);

        collapseChildren(position, subNodes);
    }

    private void collapseChildren(int position, List<TreeNode<T>> subNodes) {
        if (position < 0 || position > data.size() - 1) {
            return;
        }
        if (subNodes == null) {
            return;
        }
        List<TreeNode<T>> tempNodes = new ArrayList<>();
        for (int i = 0; i < subNodes.size(); i++) {
            TreeNode<T> treeNode = subNodes.get(i);
            collectNodes(treeNode, tempNodes);
        }
        // removeAll also matches by identity here, so only those node instances are removed.
        data.removeAll(tempNodes);
    }

  

    /**
     * Appends the node and then, if it is expanded and above maxDepth, each child and its subtree
     * in order, giving pre-order. Each child is given the parent's expanded flag, its position,
     * the parent, depth plus one and a key, so these fields are rewritten on every walk.
     */
    protected void collectNodes(TreeNode<T> node, List<TreeNode<T>> data) {
        data.add(node);
        if (node.isExpanded() && node.getDepth() < maxDepth) {
            if (node.hasChildren()) {
                List<TreeNode<T>> childrenList = node.getChildren();
                for (int i = 0; i < childrenList.size(); i++) {
                    TreeNode<T> treeNode = childrenList.get(i);
                    treeNode.setExpanded(node.isExpanded());
                    treeNode.setIndex(i);
                    treeNode.setParent(node);
                    treeNode.setDepth(node.getDepth() + 1);
                    String key = node.getDepth() + "_" + node.getIndex() ;
                    treeNode.setKey(key);

                    collectNodes(treeNode, data);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes the type computed for the same position, so convert sees the type the holder was
        // created for.
        convert(holder, getItemViewType(position), data.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Both this method and onBindViewHolder index data directly, so data must match what the
        // adapter was last notified of.
        return getItemType(position, data.get(position));
    }

}
