/*
 * Fragment base that returns an empty FrameLayout at once and fills it with the layout, bindings,
 * initData and bindEvent only when the fragment is user-visible while that container exists.
 * contentReady records whether this happened for the current view, and onResume and
 * setUserVisibleHint use it to decide when to call onResumeLazy. The presenter is made in
 * onCreate, so it exists before any view and survives view re-creation. onDestroyView resets the
 * content state, so the next view is built again.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.kit.RxPermissions;

/**
 * Fragment base that builds its content the first time it is user-visible: at onCreateView when
 * already visible, otherwise at setUserVisibleHint(true). The presenter exists from onCreate.
 */
public abstract class XLazyFragment<P> extends Fragment {

    protected Activity context;

    private P p;
    private boolean presenterCreated;
    private Unbinder unbinder;
    private RxPermissions rxPermissions;
    private final ViewLifecycle lifecycle = new ViewLifecycle();

    private FrameLayout rootLayout;
    private LayoutInflater inflater;
    /**
     * Kept from onCreateView so initData still receives it when the content is built later from
     * setUserVisibleHint.
     */
    private Bundle savedState;
    /**
     * True once initContent has run for the current view; reset in onDestroyView.
     */
    private boolean contentReady;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getP();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view gets a new end signal, so streams bound to it do not stop at once from the
        // previous view's end.
        lifecycle.start();
        this.inflater = inflater;
        this.savedState = savedInstanceState;
        rootLayout = new FrameLayout(inflater.getContext());
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (getUserVisibleHint()) {
            initContent();
        }
        return rootLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView or after onDestroyView; with no container there
        // is nothing to fill, and onCreateView checks the hint itself.
        if (isVisibleToUser && rootLayout != null) {
            if (!contentReady) {
                initContent();
            }
            // onResumeLazy fires only for a resumed fragment; a hint that arrives before resume
            // leaves it to onResume, which fires it because the content is then ready.
            if (isResumed()) {
                onResumeLazy();
            }
        }
    }

    private void initContent() {
        contentReady = true;
        if (getLayoutId() > 0) {
            // Inflated against rootLayout with attachToRoot false, so the layout gets FrameLayout
            // params, and then added explicitly.
            View content = inflater.inflate(getLayoutId(), rootLayout, false);
            rootLayout.addView(content);
            unbinder = KnifeKit.bind(this, content);
        }
        initData(savedState);
        if (useEventBus()) {
            bindEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed: a resumed but invisible page, or one whose content is not built
        // yet, gets no onResumeLazy.
        if (contentReady && getUserVisibleHint()) {
            onResumeLazy();
        }
    }

    /**
     * Called on resume and on becoming visible, once the content exists.
     */
    protected void onResumeLazy() {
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

    public boolean useEventBus() {
        return false;
    }

    public void bindEvent() {
    }

    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            rxPermissions = new RxPermissions(requireActivity());
        }
        return rxPermissions;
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
        lifecycle.end();
        // Unregisters only for a view whose content was built, since bindEvent is called only from
        // initContent.
        if (contentReady && useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        contentReady = false;
        KnifeKit.unbind(unbinder);
        unbinder = null;
        // Clearing rootLayout makes setUserVisibleHint ignore the hint until a new view exists.
        rootLayout = null;
        inflater = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach waits for onDestroy because the presenter, made in onCreate, spans all the views
        // of this fragment.
        if (p instanceof XPresent) {
            ((XPresent<?>) p).detachV();
        }
    }
}
