/*
 * Fragment base whose presenter is created once per fragment instance and outlives view
 * re-creation, while view bindings and bound streams last for one view only. onCreateView starts a
 * fresh ViewLifecycle and binds the views. onViewCreated makes sure the presenter exists and then
 * calls initData. onDestroyView ends the view's life and unbinds, and onDestroy detaches the
 * presenter.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

/**
 * Fragment base: inflates getLayoutId(), binds the views and calls initData with the presenter
 * from newP() ready.
 */
public abstract class XFragment<P> extends Fragment {

    protected Activity context;

    private P p;
    /**
     * Set before newP runs, so newP is called at most once, even when it returns null.
     */
    private boolean presenterCreated;
    private Unbinder unbinder;
    private final ViewLifecycle lifecycle = new ViewLifecycle();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs first, so a view re-created from the back stack gets a new end signal; without it,
        // streams bound to the new view would stop as soon as they subscribe, because the previous
        // view's end is still held.
        lifecycle.start();
        if (getLayoutId() <= 0) {
            // With no layout id the default Fragment view is used and nothing is bound, which
            // leaves unbinder null.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = KnifeKit.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getP();
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public P getP() {
        if (!presenterCreated) {
            presenterCreated = true;
            p = newP();
            if (p instanceof XPresent) {
                ((XPresent) p).attachV(this);
            }
        }
        return p;
    }

    /**
     * Stops the composed stream when this fragment's view is destroyed.
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycle.bind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the bound streams while the views are still bound, before they are unbound below.
        lifecycle.end();
        KnifeKit.unbind(unbinder);
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach waits for onDestroy rather than onDestroyView because the presenter is kept
        // across view re-creation.
        if (p instanceof XPresent) {
            ((XPresent<?>) p).detachV();
        }
    }
}
