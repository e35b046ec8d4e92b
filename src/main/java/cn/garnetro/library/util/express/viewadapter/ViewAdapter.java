/*
 * Supplies the onLetterUpdateCommand data-binding attribute for QuickIndexBar, turning each letter
 * the bar reports into a BindingCommand call; ExpressCompanyViewModel.letterCommand is a command
 * of this shape.
 */
package cn.garnetro.library.util.express.viewadapter;

import androidx.databinding.BindingAdapter;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.widget.indexbar.QuickIndexBar;

public class ViewAdapter {
    @BindingAdapter(value = "onLetterUpdateCommand", requireAll = false)
    public static void bindLetterUpdateCommand(QuickIndexBar indexBar, final BindingCommand<String> command) {
        indexBar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                // requireAll = false lets the attribute be left out, and a null command still
                // installs the listener, which then ignores letters.
                if (command != null) {
                    command.execute(letter);
                }
            }
        });
    }
}
