/*
 * Binds a UserColorCard to the detail page when invoked as a Kotlin Function1. The card's colour,
 * name, creation date and HTML-stripped text are written into the binding, and the share button
 * gets a listener tied to this card.
 */
package app.discover.support;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import app.callback.DateFormatter;
import app.startup2.StartupHelper;
import app.ui.binding.DetailPageBindingBase;

import com.zenmefen.edergi.data.model.entity.content.UserColorCard;
import com.zenmefen.edergi.ui.fragment.discover.ColorOfTheDayFragment;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorCardBinder
implements Function1 {

    public final DetailPageBindingBase binding;
    public final ColorOfTheDayFragment fragment;

    public ColorCardBinder(DetailPageBindingBase detailPageBindingBase, ColorOfTheDayFragment colorOfTheDayFragment) {
        binding = detailPageBindingBase;
        fragment = colorOfTheDayFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UserColorCard card = (UserColorCard) obj;
        // A null card leaves every view untouched, and Unit is still returned.
        if (card != null) {
            DetailPageBindingBase binding = this.binding;
            // The stored code has no hash sign, so "FF5722" becomes "#FF5722". A code that is not
            // six or eight hex digits makes parseColor throw IllegalArgumentException.
            binding.cardView.setCardBackgroundColor(Color.parseColor("#" + card.getColorCode()));
            int i = Color.parseColor("#" + card.getColorCode());
            binding.actionLayout.setBackgroundColor(i);
            binding.descriptionView.setText(card.getColorName());
            binding.rightLabel.setText(card.getColorName());
            binding.contentLayout.setVisibility(View.VISIBLE);
            Date date = card.getCreationDate();
            String s = DateFormatter.formatDate(StartupHelper.appContext(), date);
            binding.subtitleView.setText(s);
            String cardText = card.getColorCardText();
            // A null text becomes an empty string, and fromHtml in legacy mode (flag 0) drops the
            // markup. The same plain text is written to both the title and the left label.
            String titleText = Html.fromHtml(cardText == null ? "" : cardText, 0).toString();
            binding.titleView.setText(titleText);
            String cardText1 = card.getColorCardText();
            String labelText = Html.fromHtml(cardText1 != null ? cardText1 : "", 0).toString();
            binding.leftLabel.setText(labelText);
            // A new listener replaces the old one on each invocation, so sharing always acts on
            // the most recently bound card and binding.
            ColorCardShareClickListener listener = new ColorCardShareClickListener(fragment, card, binding);
            binding.actionButton.setOnClickListener(listener);
        }
        return Unit.INSTANCE;
    }
}
