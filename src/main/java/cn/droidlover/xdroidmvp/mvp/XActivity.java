package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.kit.RxPermissions;

/**
 * Activity base: inflates getLayoutId(), binds the views (never unbound: they go with the
 * activity, so a late timer tick still finds them), creates the presenter from newP() (which may
 * return null), sets up the status bar, then calls initData and, when useEventBus(), bindEvent.
 * P is unbounded so that raw subclasses can declare {@code Object newP()}.
 */
public abstract class XActivity<P> extends AppCompatActivity {

    protected Activity context;
    protected ImmersionBar mImmersionBar;

    private P p;
    private boolean presenterCreated;
    private RxPermissions rxPermissions;
    private final ViewLifecycle lifecycle = new ViewLifecycle();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            KnifeKit.bind(this);
        }
        initImmersionBar();
        getP();
        initData(savedInstanceState);
        if (useEventBus()) {
            bindEvent();
        }
    }

    /**
     * Subclasses call super and then chain their title bar on mImmersionBar.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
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
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    /**
     * Stops the composed stream when this activity is destroyed.
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycle.bind();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.end();
        if (useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        if (p instanceof XPresent) {
            ((XPresent<?>) p).detachV();
        }
    }
}
