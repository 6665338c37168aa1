/*
 * Stand-in for the data-binding runtime (com.android.databinding:library), which no registry
 * serves: the base of the generated bindings. mapBindings finds the views by id and the included
 * layouts by the "layout/<name>_0" tag of their root; pending bindings run at once.
 */
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private ViewDataBinding mContainingBinding;

    /**
     * localFieldCount is ignored here, while the library sizes its listeners for observed fields
     * from it.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /**
     * Concrete here and only requests a rebind; in the library invalidateAll is abstract and each
     * generated binding implements it.
     */
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Runs only this binding's own bindings, while the library passes a contained binding's call
     * up to its containing binding.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executePendingBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executePendingBindings();
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Maps only views by id and the roots of includes; the library also maps views by their
     * binding_N tags.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int[] include = includes == null ? null : includes.find(child.getTag());
            if (include != null) {
                if (bindings[include[0]] == null) {
                    bindings[include[0]] = DataBindingUtil.bind(bindingComponent, child, include[1]);
                }
                continue;
            }
            int index = viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(bindingComponent, child, bindings, includes, viewsWithIds);
        }
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The binding index and layout id of the include whose root carries this tag. */
        int[] find(Object tag) {
            for (int i = 0; i < layouts.length; i++) {
                for (int j = 0; layouts[i] != null && j < layouts[i].length; j++) {
                    if (("layout/" + layouts[i][j] + "_0").equals(tag)) {
                        return new int[]{indexes[i][j], layoutIds[i][j]};
                    }
                }
            }
            return null;
        }
    }
}
