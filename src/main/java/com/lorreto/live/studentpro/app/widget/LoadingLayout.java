/*
 * Adds its own empty and error views next to the children from the layout, then switches
 * visibility so that only one group shows at a time. The constructor adds both state views as
 * full-size hidden children before any inflated children are attached. showContent, showEmpty and
 * showError all go through show, which walks every child and checks by identity whether it is a
 * state view. The empty view starts with a default image and text. The error view has neither
 * until setErrorImage and setErrorText are called.
 */
package com.lorreto.live.studentpro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorreto.live.studentpro.R;

/**
 * Switches between its content (the children from the layout) and an empty or an error view, each
 * an image over a text.
 */
public class LoadingLayout extends FrameLayout {

    private LinearLayout emptyView;
    private ImageView emptyImage;
    private TextView emptyText;
    private LinearLayout errorView;
    private ImageView errorImage;
    private TextView errorText;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both state views are added here, before the XML children, so they come first in child
        // order. show hides the content whenever a state view is visible, so the two never draw
        // together.
        emptyView = stateView(context);
        emptyImage = stateImage(context, emptyView, R.id.empty_image);
        emptyText = stateText(context, emptyView, R.id.empty_text);
        emptyImage.setImageResource(R.drawable.default_view_data);
        emptyText.setText(R.string.no_data_tip);
        errorView = stateView(context);
        errorImage = stateImage(context, errorView, R.id.error_image);
        errorText = stateText(context, errorView, R.id.error_text);
    }

    private LinearLayout stateView(Context context) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        // MATCH_PARENT in both directions lets the centered image and text fill the whole frame.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private ImageView stateImage(Context context, LinearLayout parent, int id) {
        ImageView image = new ImageView(context);
        image.setId(id);
        parent.addView(image);
        return image;
    }

    private TextView stateText(Context context, LinearLayout parent, int id) {
        TextView text = new TextView(context);
        text.setId(id);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF999999);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Adds a 12dp gap above the text, converted to pixels. At density 3 this is 36 pixels.
        text.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics()), 0, 0);
        parent.addView(text);
        return text;
    }

    /**
     * The setters only change the views. They do not change which state is visible.
     */
    public void setEmptyText(CharSequence text) {
        emptyText.setText(text);
    }

    public void setEmptyImage(int resId) {
        emptyImage.setImageResource(resId);
    }

    public void setErrorText(CharSequence text) {
        errorText.setText(text);
    }

    public void setErrorImage(int resId) {
        errorImage.setImageResource(resId);
    }

    public void showContent() {
        // Passing null means no state view, which show reads as: show the content children.
        show(null);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    /**
     * Shows the given state view, or the content children when it is null, and hides the rest.
     */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The check is by identity, so any child other than the two state views counts as
            // content, including children added later.
            boolean isState = child == emptyView || child == errorView;
            // For example, showEmpty makes emptyView visible and hides errorView and all content.
            // showContent makes every content child visible and hides both state views.
            boolean visible = stateView == null ? !isState : child == stateView;
            // showContent sets every content child to VISIBLE, including any that the layout
            // itself declared GONE.
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
