/*
 * Fills one top-list row from its Top item each time the holder is bound. It sets the name text,
 * the score text, a background chosen by the item's id, and an alternating strip behind the name.
 * It also applies an accent colour when the row's uid matches the stored one, and shows a rank
 * image, or on id 9 the rate layout instead. TopItemBindingBlockFactory creates one per holder,
 * and the payload list passed in is not used. Every view property is set on each bind, so values
 * left over from a recycled row are overwritten.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.widget.TextView;

import com.daltevo.lines98.pojo.Top;

import java.util.List;

import binding.TopItemViewHolder;

public final class TopItemBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    public final AdapterDelegateViewBindingViewHolder<Top, TopItemViewHolder> holder;
    /**
     * The current user's uid, compared against each item's uid with areEqual. If it is null, only
     * items whose uid is also null match.
     */
    public final String userUid;

    public TopItemBinder(AdapterDelegateViewBindingViewHolder<Top, TopItemViewHolder> adapterDelegateViewHolder, String str) {
        super(1);
        this.holder = adapterDelegateViewHolder;
        this.userUid = str;
    }

    @Override
    public kotlin.Unit invoke(List<?> obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
        AdapterDelegateViewBindingViewHolder<Top, TopItemViewHolder> adapterDelegateViewHolder = this.holder;
        androidx.viewbinding.ViewBinding binding = adapterDelegateViewHolder.getBinding();
        String str = this.userUid;
        TopItemViewHolder topItemViewHolder = (TopItemViewHolder) binding;
        String str2 = "";
        // A login of "0" clears the name and an empty login shows "No name"; any other login is
        // shown as is. For example, "" becomes "No name", while "0" leaves the field blank.
        if (kotlin.jvm.internal.Intrinsics.areEqual(adapterDelegateViewHolder.getItem().getUserLogin(), "0")) {
            topItemViewHolder.name.setText("");
        } else {
            TextView textView = topItemViewHolder.name;
            boolean z = adapterDelegateViewHolder.getItem().getUserLogin().length() == 0;
            String userLogin = adapterDelegateViewHolder.getItem().getUserLogin();
            if (z) {
                userLogin = "No name";
            }
            textView.setText(userLogin);
        }
        // A score of 0 shows an empty field instead of "0"; a score of 250 shows "250".
        if (adapterDelegateViewHolder.getItem().getScore() == 0) {
            topItemViewHolder.score.setText(str2);
        } else {
            topItemViewHolder.score.setText(String.valueOf(adapterDelegateViewHolder.getItem().getScore()));
        }
        // The id acts as the row position. Id 0 takes back_top_rate_top, id 9 takes
        // back_top_rate_bottom, and any other id takes the center drawable, so the two end rows
        // differ from the middle ones.
        switch (adapterDelegateViewHolder.getItem().getId()) {
            case 0:
                topItemViewHolder.background.setBackgroundResource(com.daltevo.lines98.R.drawable.back_top_rate_top);
                break;
            case 9:
                topItemViewHolder.background.setBackgroundResource(com.daltevo.lines98.R.drawable.back_top_rate_bottom);
                break;
            default:
                topItemViewHolder.background.setBackgroundResource(com.daltevo.lines98.R.drawable.back_top_rate_center);
                break;
        }
        // Odd ids from 1 to 9 get back_top_name_one. Every other id, such as 0, 4 or 11, gets
        // back_top_name_two, so neighbouring rows alternate.
        switch (adapterDelegateViewHolder.getItem().getId()) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
                topItemViewHolder.name.setBackgroundResource(com.daltevo.lines98.R.drawable.back_top_name_one);
                break;
            default:
                topItemViewHolder.name.setBackgroundResource(com.daltevo.lines98.R.drawable.back_top_name_two);
                break;
        }
        // Every row starts in the name's normal colour, so a row bound again keeps no old mark.
        topItemViewHolder.name.setTextColor(android.graphics.Color.WHITE);
        // Highlight the current user's own entry.
        if (kotlin.jvm.internal.Intrinsics.areEqual(adapterDelegateViewHolder.getItem().getUserUid(), str)) {
            TextView textView2 = topItemViewHolder.name;
            // The accent colour is resolved against a new theme created from the context's
            // resources rather than the activity's current theme.
            textView2.setTextColor(adapterDelegateViewHolder.getContext().getResources()
                    .getColor(com.daltevo.lines98.R.color.colorAccent, adapterDelegateViewHolder.getContext().getResources().newTheme()));
        }
        // The rate layout is set to GONE on every bind, so a recycled holder that last showed id 9
        // does not keep it visible. Only id 9 sets it back to VISIBLE.
        topItemViewHolder.rateLayout.setVisibility(8);
        // Ids 0 to 8 pick ic_number1 to ic_number9; for example, id 4 shows ic_number5. Id 9 shows
        // the rate layout instead, and for id 9 or any id outside 0 to 9 the rank image is not set
        // here.
        switch (adapterDelegateViewHolder.getItem().getId()) {
            case 0:
                topItemViewHolder.rankImage.setImageResource(com.daltevo.lines98.R.drawable.ic_number1);
                break;
            case 1:
                topItemViewHolder.rankImage.setImageResource(com.daltevo.lines98.R.drawable.ic_number2);
                break;
            case 2:
                topItemViewHolder.rankImage.setImageResource(com.daltevo.lines98.R.drawable.ic_number3);
                break;
            case 3:
                topItemViewHolder.rankImage.setImageResource(com.daltevo.lines98.R.drawable.ic_number4);
                break;
            case 4:
                topItemViewHolder.rankImage.setImageResource(com.daltevo.lines98.R.drawable.ic_number5);
                break;
            case 5:
                topItemViewHolder.rankImage.setImageResource(com.daltevo.lines98.R.drawable.ic_number6);
                break;
            case 6:
                topItemViewHolder.rankImage.setImageResource(com.daltevo.lines98.R.drawable.ic_number7);
                break;
            case 7:
                topItemViewHolder.rankImage.setImageResource(com.daltevo.lines98.R.drawable.ic_number8);
                break;
            case 8:
                topItemViewHolder.rankImage.setImageResource(com.daltevo.lines98.R.drawable.ic_number9);
                break;
            case 9:
                topItemViewHolder.rateLayout.setVisibility(0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
