/*
 * Holds one node of the tree that BaseNodeAdapter flattens: its payload, its children and the
 * display state the adapter reads. The adapter writes depth, index, parent and key while it walks
 * the tree, replacing any values set by hand. Serializing a node also needs its payload and
 * children to be serializable.
 */
package com.belrefen.gdwidget.expand.node;

import java.io.Serializable;
import java.util.List;

public class TreeNode<T> implements Serializable {
    // 是否展开
    private boolean expanded;
    // 是否显示
    private boolean visible = true;
    // 层级
    private int depth;
    // 标识 "父层级_父下标"
    private String key;

    /**
     * The parent is a raw type, so getParent does not carry T.
     */
    private TreeNode parent;
    private int index;
    private T data;
    private List<TreeNode<T>> children;

    public List<TreeNode<T>> getChildren() {
        return children;
    }

    public int getDepth() {
        return depth;
    }

    public String getKey() {
        return key;
    }

    public TreeNode getParent() {
        return parent;
    }

    public int getIndex() {
        return index;
    }

    public T getData() {
        return data;
    }

    /**
     * A null list and an empty list both count as no children.
     */
    public boolean hasChildren() {
        if (children == null || children.size() == 0) {
            return false;
        }
        return true;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setChildren(List<TreeNode<T>> childrens) {
        this.children = childrens;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }


    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setData(T data) {
        this.data = data;
    }
}
