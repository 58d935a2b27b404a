/*
 * Holds the inflated service agreement layout: its ConstraintLayout root and a nested title bar
 * binding for the child with id include6. Both inflate overloads end in bind. bind finds that
 * child, binds it through AppTitleBarBinding.bind and builds the object. If the child is absent,
 * bind throws a NullPointerException that names the resource.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * Use the {@link ServiceAgreementBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class ServiceAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Child bindings are kept as their own binding object, so callers reach the title bar's views
     * through this field rather than through fields on this class.
     */
    @NonNull
    public final AppTitleBarBinding include6;

    private ServiceAgreementBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppTitleBarBinding include6
    ) {
        this.rootView = rootView;
        this.include6 = include6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceAgreementBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the root gets layout params from it; attaching is left to
        // the addView call below. attachToParent set to true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.service_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path, with id
        // holding the missing view's resource. The success path returns from inside the block, so
        // the lines after it run only on failure.
        missingId: {
            View include6 = ViewBindings.findChildViewById(rootView, R.id.include6);
            if (include6 == null) {
                id = R.id.include6;
                break missingId;
            }
            AppTitleBarBinding binding_include6 = AppTitleBarBinding.bind(include6);

            return new ServiceAgreementBinding((ConstraintLayout) rootView, binding_include6);
        }
        // getResourceName turns the numeric id into its full resource name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
