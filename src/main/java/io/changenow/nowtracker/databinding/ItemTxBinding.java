/*
 * Binds the item_tx layout, a ConstraintLayout row, to a binding object. inflate creates the view
 * tree and forwards it to bind. bind looks up twenty-six required children by id and throws as
 * soon as one is absent. The constructor runs only after all twenty-six are found; it takes every
 * found view but assigns just the root, which getRoot returns.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindingutil.BindingViews;

import io.changenow.nowtracker.R;

import binding.ViewBinding;

public final class ItemTxBinding implements ViewBinding {
    /**
     * Set once and never reassigned, so getRoot returns the same view for the life of the binding.
     */
    public final ConstraintLayout root;

    /**
     * Parameters come in the same order in which bind looks the views up and passes them. Most are
     * TextView, so reordering parameters without changing the call in bind would still compile but
     * would pair views with the wrong parameter names.
     */
    public ItemTxBinding(ConstraintLayout rootView, TextView amount, ConstraintLayout clExpand, ConstraintLayout clMain, TextView explanation, TextView explanationLink, ImageView img, TextView ivExpand, TextView listTitle, LinearLayout llExplorer, LinearLayout llTitle, TextView ticker, TextView title, TextView tvConfirmations, TextView tvConfirmationsTitle, TextView tvDate, TextView tvEquivalent, TextView tvEquivalentTitle, TextView tvFrom, TextView tvFromTitle, TextView tvFullHash, TextView tvFullHashTitle, TextView tvHash, TextView tvTime, TextView tvTimeTitle, TextView tvTo, TextView tvToTitle) {
        this.root = rootView;
    }

    @Override // binding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    /**
     * Convenience form with no parent and no attaching; the caller adds the returned root to a
     * container.
     */
    public static ItemTxBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes LayoutInflater return the row's own root instead of
     * the parent, which bind needs; a given parent still supplies layout params. Attaching is then
     * done by addView, which needs a non-null viewGroup.
     */
    public static ItemTxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_tx, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemTxBinding bind(View view) {
        // id tracks the lookup in progress; each step reassigns it before searching, so the throw
        // at the end can name the view that was missing. The ids are searched in alphabetical
        // order, amount first and tv_to_title last, and the chain stops at the first null. For
        // example, if both tv_date and tv_hash are missing, id is tv_date when the check fails, so
        // only tv_date is reported and tv_hash is never looked up.
        int id = R.ViewIds.amount;
        TextView amount = (TextView) BindingViews.findChildViewById(view, R.ViewIds.amount);
        if (amount != null) {
            id = R.ViewIds.cl_expand;
            // Each lookup result is cast to the class its parameter needs. An id bound to a view
            // of another class raises ClassCastException at the cast, not the missing-view
            // exception at the end.
            ConstraintLayout clExpand = (ConstraintLayout) BindingViews.findChildViewById(view, R.ViewIds.cl_expand);
            if (clExpand != null) {
                id = R.ViewIds.cl_main;
                ConstraintLayout clMain = (ConstraintLayout) BindingViews.findChildViewById(view, R.ViewIds.cl_main);
                if (clMain != null) {
                    id = R.ViewIds.explanation;
                    TextView explanation = (TextView) BindingViews.findChildViewById(view, R.ViewIds.explanation);
                    if (explanation != null) {
                        id = R.ViewIds.explanation_link;
                        TextView explanationLink = (TextView) BindingViews.findChildViewById(view, R.ViewIds.explanation_link);
                        if (explanationLink != null) {
                            id = R.ViewIds.img;
                            // img must be an ImageView for this cast to succeed.
                            ImageView img = (ImageView) BindingViews.findChildViewById(view, R.ViewIds.img);
                            if (img != null) {
                                id = R.ViewIds.iv_expand;
                                // This lookup is cast to TextView, so the layout must declare
                                // iv_expand as a TextView or one of its subclasses.
                                TextView ivExpand = (TextView) BindingViews.findChildViewById(view, R.ViewIds.iv_expand);
                                if (ivExpand != null) {
                                    id = R.ViewIds.list_title;
                                    TextView listTitle = (TextView) BindingViews.findChildViewById(view, R.ViewIds.list_title);
                                    if (listTitle != null) {
                                        id = R.ViewIds.ll_explorer;
                                        // ll_explorer, and ll_title just below, must both be
                                        // LinearLayout instances for their casts to succeed.
                                        LinearLayout llExplorer = (LinearLayout) BindingViews.findChildViewById(view, R.ViewIds.ll_explorer);
                                        if (llExplorer != null) {
                                            id = R.ViewIds.ll_title;
                                            LinearLayout llTitle = (LinearLayout) BindingViews.findChildViewById(view, R.ViewIds.ll_title);
                                            if (llTitle != null) {
                                                id = R.ViewIds.ticker;
                                                TextView ticker = (TextView) BindingViews.findChildViewById(view, R.ViewIds.ticker);
                                                if (ticker != null) {
                                                    id = R.ViewIds.title;
                                                    TextView title = (TextView) BindingViews.findChildViewById(view, R.ViewIds.title);
                                                    if (title != null) {
                                                        id = R.ViewIds.tv_confirmations;
                                                        TextView tvConfirmations = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_confirmations);
                                                        if (tvConfirmations != null) {
                                                            id = R.ViewIds.tv_confirmations_title;
                                                            TextView tvConfirmationsTitle = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_confirmations_title);
                                                            if (tvConfirmationsTitle != null) {
                                                                id = R.ViewIds.tv_date;
                                                                TextView tvDate = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_date);
                                                                if (tvDate != null) {
                                                                    id = R.ViewIds.tv_equivalent;
                                                                    TextView tvEquivalent = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_equivalent);
                                                                    if (tvEquivalent != null) {
                                                                        id = R.ViewIds.tv_equivalent_title;
                                                                        TextView tvEquivalentTitle = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_equivalent_title);
                                                                        if (tvEquivalentTitle != null) {
                                                                            id = R.ViewIds.tv_from;
                                                                            // Value views and their title views come in pairs,
                                                                            // such as tv_from with tv_from_title or tv_to with
                                                                            // tv_to_title. Both members of each pair are
                                                                            // required, so dropping either one from the layout
                                                                            // makes bind throw.
                                                                            TextView tvFrom = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_from);
                                                                            if (tvFrom != null) {
                                                                                id = R.ViewIds.tv_from_title;
                                                                                TextView tvFromTitle = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_from_title);
                                                                                if (tvFromTitle != null) {
                                                                                    id = R.ViewIds.tv_full_hash;
                                                                                    TextView tvFullHash = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_full_hash);
                                                                                    if (tvFullHash != null) {
                                                                                        id = R.ViewIds.tv_full_hash_title;
                                                                                        TextView tvFullHashTitle = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_full_hash_title);
                                                                                        if (tvFullHashTitle != null) {
                                                                                            id = R.ViewIds.tv_hash;
                                                                                            TextView tvHash = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_hash);
                                                                                            if (tvHash != null) {
                                                                                                id = R.ViewIds.tv_time;
                                                                                                TextView tvTime = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_time);
                                                                                                if (tvTime != null) {
                                                                                                    id = R.ViewIds.tv_time_title;
                                                                                                    TextView tvTimeTitle = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_time_title);
                                                                                                    if (tvTimeTitle != null) {
                                                                                                        id = R.ViewIds.tv_to;
                                                                                                        TextView tvTo = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_to);
                                                                                                        if (tvTo != null) {
                                                                                                            id = R.ViewIds.tv_to_title;
                                                                                                            TextView tvToTitle = (TextView) BindingViews.findChildViewById(view, R.ViewIds.tv_to_title);
                                                                                                            if (tvToTitle != null) {
                                                                                                                // Reached only when all twenty-six lookups
                                                                                                                // succeeded. The root is cast to ConstraintLayout
                                                                                                                // here, last, so a root of the wrong type is
                                                                                                                // detected only after every child has been found.
                                                                                                                return new ItemTxBinding((ConstraintLayout) view, amount, clExpand, clMain, explanation, explanationLink, img, ivExpand, listTitle, llExplorer, llTitle, ticker, title, tvConfirmations, tvConfirmationsTitle, tvDate, tvEquivalent, tvEquivalentTitle, tvFrom, tvFromTitle, tvFullHash, tvFullHashTitle, tvHash, tvTime, tvTimeTitle, tvTo, tvToTitle);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here, with id still holding the id that was being searched.
        // getResourceName renders that id as package:type/entry for the message. Because the
        // message names the resource, a layout edit that renames or drops any of these ids shows
        // up on the first inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
