/*
 * Turns presses of a custom numeric keypad into an amount string that can hold one pending
 * addition or subtraction, and mirrors that string into an amount view and a confirm label.
 * onKeyPressed edits the shared content string. It evaluates an earlier operation when a second
 * operator is typed, trims operands that are too large or too long, and then redraws the EditText
 * if one was given, otherwise the TextView. While the shown amount holds a plus or minus sign, the
 * confirm label reads "=". The confirm key then evaluates through calculate instead of calling the
 * listener.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;

public class KeyClickUtils {
  /**
   * Receives tab and confirm events. It may stay null, in which case those two keys only return.
   */
  private OnKeyClickListener listener;
  /**
   * content is the expression being typed, e.g. "12.5+3". mode picks the confirm label text and is
   * passed back unchanged to onConfirm.
   */
  private String content   = "", mode;
  /**
   * True until the first key press. It is set false on every press and never set true again here,
   * so the preset content is cleared at most once.
   */
  private boolean  fresh     = true;
  /**
   * A refresh uses only one of the two amount views. onKeyPressed prefers moneyEdit, while
   * calculate prefers moneyText.
   */
  private EditText moneyEdit;
  private TextView moneyText, confirmView;


  /**
   * Starts from mContentStr as the shown amount. The first key other than confirm, tab, plus,
   * minus or dot (codes 15, 3, 7, 11, 12) discards it, so typing replaces the preset value instead
   * of extending it.
   */
  public KeyClickUtils(TextView mQueDingView, String flag, EditText editText, TextView moneyText, String mContentStr) {
    this.content = mContentStr;
    this.moneyEdit = editText;
    this.moneyText = moneyText;
    this.mode = flag;
    this.confirmView = mQueDingView;
  }


  /**
   * Writes content into the edit box, shows "0.00" when content is empty, picks the confirm label
   * and moves the cursor to the end. A leading minus counts as an operator too, so "-5" shows "=".
   * With no operator, mode "1" or "3" shows "完成", mode "2" shows "存为模板", and any other mode leaves
   * the label as it was.
   */
  private void refreshEdit(EditText planMoneyEdit) {
    if (content.endsWith(".00")) {
      content.replace(".00", "");
    }
    if (content.endsWith(".0")) {
      content.replace(".0", "");
    }
    planMoneyEdit.setText(content);
    if (planMoneyEdit.getText().toString().equals("")) {
      planMoneyEdit.setText("0.00");
    }
    if (planMoneyEdit.getText().toString().contains("+") ||
        planMoneyEdit.getText().toString().contains("-")) {
      confirmView.setText("=");
    } else {
      if (mode.equals("1") || mode.equals("3")) {
        confirmView.setText("完成");
      } else if (mode.equals("2")) {
        confirmView.setText("存为模板");
      }
    }
    planMoneyEdit.setSelection(planMoneyEdit.getText().toString().length());
  }

  /**
   * Uses the same display rules as refreshEdit, but for a TextView. With no operator, the label is
   * always "完成" whatever the mode, and there is no cursor to move.
   */
  private void refreshText(TextView planMoneyTv) {
    if (content.endsWith(".00")) {
      content.replace(".00", "");
    }
    if (content.endsWith(".0")) {
      content.replace(".0", "");
    }
    planMoneyTv.setText(content);
    if (planMoneyTv.getText().toString().equals("")) {
      planMoneyTv.setText("0.00");
    }
    if (planMoneyTv.getText().toString().contains("+") ||
        planMoneyTv.getText().toString().contains("-")) {
      confirmView.setText("=");
    } else {
      confirmView.setText("完成");
    }
  }

  /**
   * Evaluates the single pending operation, formats the result with two decimals and no grouping,
   * and stores it as content before showing it. The label is reset first because the result no
   * longer carries an operator. Only the plus test reads the parameter; the splits read the field,
   * and onKeyPressed passes the field in.
   */
  public void calculate(String content) {
    if (mode.equals("1") || mode.equals("3")) {
      confirmView.setText("完成");
    } else if (mode.equals("2")) {
      confirmView.setText("存为模板");
    }
    String calculation = "";
    // "12+3" splits into 12 and 3 and gives "15.00". "12+" splits into just "12", since split
    // drops trailing empties, and gives "12.00".
    if (content.contains("+")) {
      String[] numbers = this.content.split("\\+");
      DecimalFormat df;
      df = new DecimalFormat("###0.00");
      if (numbers.length == 2) {
        calculation = df.format(Double.valueOf(numbers[0]) + Double.valueOf(numbers[1]));
      } else if (numbers.length == 1) {
        calculation = df.format(Double.valueOf(numbers[0]));
      }
    } else if (this.content.startsWith("-")) {
      String[] numbers = this.content.split("-");
      DecimalFormat df;
      df = new DecimalFormat("###0.00");
      if (numbers.length == 3) {
        calculation = df.format(-Double.valueOf(numbers[1]) - Double.valueOf(numbers[2]));
      } else if (numbers.length == 1) {
        calculation = df.format(Double.valueOf(numbers[0]));
      } else if (numbers.length == 2) {
        calculation = df.format(0.0 - Double.valueOf(numbers[1]));
      }
    } else {
      String[] numbers = this.content.split("-");
      DecimalFormat df;
      df = new DecimalFormat("###0.00");
      if (numbers.length == 3) {
        calculation = df.format(-Double.valueOf(numbers[1]) - Double.valueOf(numbers[2]));
      } else if (numbers.length == 1) {
        calculation = df.format(Double.valueOf(numbers[0]));
      } else if (numbers.length == 2) {
        calculation = df.format(Double.valueOf(numbers[0]) - Double.valueOf(numbers[1]));
      }
    }
    Logger.d("calculation = " + calculation);
    this.content = calculation;
    if (calculation.endsWith(".00")) {
      this.content.replace(".00", "");
    }
    if (this.content.endsWith(".0")) {
      this.content.replace(".0", "");
    }
    if (moneyText != null) {
      moneyText.setText(this.content);
    } else if (moneyEdit != null) {
      moneyEdit.setText(this.content);
      moneyEdit.setSelection(moneyEdit.getText().toString().length());
    }
  }

  public String getContent() {
    return content;
  }

  /**
   * Handles one key code. Codes 0–2, 4–6, 8–10 and 13 append a digit, 7 and 11 add an operator, 12
   * adds a dot and 14 deletes the last char. Codes 3 and 15 hand off and return before the checks
   * and redraw below; every other path, including an ignored key, reaches them.
   */
  public void onKeyPressed(int keyCode) {
    if (fresh) {
      if (keyCode != 15 && keyCode != 3 && keyCode != 7 && keyCode != 11 && keyCode != 12) {
        this.content = "";
      }
    }
    fresh = false;
    switch (keyCode) {
      case 0:
        this.content += "7";
        break;
      case 1:
        this.content += "8";
        break;
      case 2:
        this.content += "9";
        break;
      case 3:
        if (listener != null) {
          listener.onTabClick();
        }
        return;
      case 4:
        this.content += "4";
        break;
      case 5:
        this.content += "5";
        break;
      case 6:
        this.content += "6";
        break;
      case 7://+
        String[] numbers;
        // An operator needs a number before it, so nothing is added to empty content or straight
        // after another operator.
        if ((this.content.endsWith("+") || this.content.endsWith("-") || this.content.equals(""))) {
          break;
        }
        // A second operator first evaluates the pending one, so at most one operation is ever
        // pending. "12+3" becomes "15.00+", and "10-4" becomes "6.00+".
        if (this.content.contains("+")) {
          numbers = this.content.split("\\+");
          DecimalFormat df = new DecimalFormat("###0.00");
          this.content = df.format(Double.valueOf(numbers[0]) + Double.valueOf(numbers[1])) + "+";
        } else {
          if (this.content.contains("-")) {
            if (!this.content.startsWith("-")) {
              numbers = this.content.split("-");
              DecimalFormat df = new DecimalFormat("###0.00");
              this.content = df.format(Double.valueOf(numbers[0]) - Double.valueOf(numbers[1])) + "+";
            } else {
              // After a leading minus, only a later minus marks a pending subtraction. "-5-2"
              // splits into "", "5", "2" and becomes "-7.00+", while "-5" just gets "+" appended.
              if (this.content.substring(1, this.content.length()).contains("-")) {
                numbers = this.content.split("-");
                DecimalFormat df = new DecimalFormat("###0.00");
                this.content = df.format(-Double.valueOf(numbers[1]) - Double.valueOf(numbers[2])) + "+";
                break;
              }
              this.content += "+";
            }
          } else {
            this.content += "+";
          }
        }
        break;
      case 8:
        this.content += "1";
        break;
      case 9:
        this.content += "2";
        break;
      case 10:
        this.content += "3";
        break;
      case 11://-
        if ((this.content.endsWith("+") || this.content.endsWith("-") || this.content.equals(""))) {
          break;
        }
        // Evaluates like the plus key but appends "-", so "12+3" becomes "15.00-".
        if (this.content.contains("+") && !this.content.startsWith("\\+")) {
          numbers = this.content.split("\\+");
          DecimalFormat df = new DecimalFormat("###0.00");
          this.content = df.format(Double.valueOf(numbers[0]) + Double.valueOf(numbers[1])) + "-";
        } else {
          if (this.content.contains("-")) {
            if (!this.content.startsWith("-")) {
              numbers = this.content.split("-");
              DecimalFormat df = new DecimalFormat("###0.00");
              this.content = df.format(Double.valueOf(numbers[0]) - Double.valueOf(numbers[1])) + "-";
            } else {
              if (this.content.substring(1, this.content.length()).contains("-")) {
                numbers = this.content.split("-");
                DecimalFormat df = new DecimalFormat("###0.00");
                this.content = df.format(-Double.valueOf(numbers[1]) - Double.valueOf(numbers[2])) + "-";
                break;
              }
              this.content += "-";
            }
          } else {
            this.content += "-";
          }
        }
        break;
      case 12://.
        // A second dot is allowed only in the second operand. The text after the first dot must
        // contain an operator, must not contain another dot and must not end in an operator. So
        // "1.5+2" becomes "1.5+2.", while "1.5" and "1.5+" stay unchanged.
        if (this.content.contains(".")) {
          if (this.content.endsWith(".")) {
            break;
          }
          String substring = this.content.substring(this.content.indexOf(".") + 1, this.content.length());
          if (!substring.contains(".") && (substring.contains("+") || substring.contains("-")) && !substring.endsWith("+") && !substring.endsWith("-")) {
            this.content += ".";
          }
        } else {
          // With no dot yet, a dot is refused straight after an operator. On empty content it
          // gives ".", which is turned into "0." below.
          if (this.content.endsWith("+") || this.content.endsWith("-")) {
            break;
          }
          this.content += ".";
        }
        break;
      case 13:
        this.content += "0";
        break;
      case 14:
        if (this.content.length() > 0) {
          this.content = this.content.substring(0, this.content.length() - 1);
        }
        break;
      case 15:
        // The label reads "=" only while an operator is shown, and the confirm key then evaluates.
        // Otherwise the listener receives the mode and the label view.
        if ((!confirmView.getText().toString().equals("="))) {
          if (listener != null) {
            listener.onConfirm(mode, confirmView);
          }
        } else {
          calculate(this.content);
        }
        return;
    }
    if (this.content.equals(".")) {
      this.content = "0.";
    }

    // Keeps numbers at or below 1000000000. A lone number above that loses the digit just before
    // its dot, or its last char if it has no dot: "1234567890" becomes "123456789", and
    // "1234567890.5" becomes "123456789.5". The plus and minus branches apply the same test to
    // their operands. A parse or index error is swallowed, and content stays as far as it got.
    try {
      if (!(this.content.isEmpty())) {
        if (!(this.content.contains("+")) && !(this.content.contains("-"))) {
          if (Float.valueOf(this.content) > 1000000000.0F) {
            if (this.content.contains(".")) {
              this.content = this.content.substring(0, this.content.indexOf(".") - 1) +
                  this.content.substring(this.content.indexOf("."), this.content.length());
            } else {
              this.content = this.content.substring(0, this.content.length() - 1);
            }
          }
        } else {
          // With a plus, only the operand after it is tested.
          if (this.content.contains("+")) {
            String[] parts = this.content.split("\\+");
            if (parts.length > 1) {
              String str = parts[1];
              if (Float.valueOf(str) > 1000000000.0F) {
                if (str.contains(".")) {
                  str = str.substring(0, str.indexOf(".") - 1) +
                      str.substring(this.content.indexOf("."), this.content.length());
                } else {
                  str = str.substring(0, str.length() - 1);
                }
              }
              this.content = parts[0] + "+" + str;
            }
          } else {
            if (this.content.contains("-")) {
              // The pieces are rejoined with "-", and the added trailing dash is dropped only when
              // there were at least two pieces. This is because split discards trailing empties:
              // "10-" gives just "10" and must keep its dash, while "10-4" rebuilds to "10-4-" and
              // then to "10-4".
              if (!this.content.startsWith("-")) {
                String[] parts = this.content.split("-");
                this.content = "";
                for (String str : parts) {
                  if (!(str.isEmpty())) {
                    if (Float.valueOf(str) > 1000000000.0F) {
                      if (str.contains(".")) {
                        str = str.substring(0, str.indexOf(".") - 1) +
                            str.substring(this.content.indexOf("."), this.content.length());
                      } else {
                        str = str.substring(0, str.length() - 1);
                      }
                    }
                  }
                  this.content = this.content + str + "-";
                }

                if (parts.length > 1) {
                  this.content = this.content.substring(0, this.content.length() - 1);
                }

              } else {
                // "-5-3" gives "", "5", "3", rebuilds as "-5-3-" and loses the added dash. "-5-"
                // gives only two pieces, so it keeps its dash.
                if (this.content.substring(1, this.content.length()).contains("-")) {
                  String[] parts = this.content.split("-");
                  this.content = "";
                  for (String str : parts) {
                    if (!(str.isEmpty())) {
                      if (Float.valueOf(str) > 1000000000.0F) {
                        if (str.contains(".")) {
                          str = str.substring(0, str.indexOf(".") - 1) +
                              str.substring(this.content.indexOf("."), this.content.length());
                        } else {
                          str = str.substring(0, str.length() - 1);
                        }
                      }
                    }
                    this.content = this.content + str + "-";
                  }

                  if (parts.length >= 3) {
                    this.content = this.content.substring(0, this.content.length() - 1);
                  }
                } else {
                  // A leading minus alone: "-5" gives "", "5", rebuilds as "-5-" and then loses
                  // the added dash.
                  String[] parts = this.content.split("-");
                  this.content = "";
                  for (String str : parts) {
                    if (!(str.isEmpty())) {
                      if (Float.valueOf(str) > 1000000000.0F) {
                        if (str.contains(".")) {
                          str = str.substring(0, str.indexOf(".") - 1) +
                              str.substring(this.content.indexOf("."), this.content.length());
                        } else {
                          str = str.substring(0, str.length() - 1);
                        }
                      }
                    }
                    this.content = this.content + str + "-";
                  }

                  if (parts.length > 1) {
                    this.content = this.content.substring(0, this.content.length() - 1);
                  }
                }
              }
            }
          }
        }
      }
    } catch (Exception e) {
    }

    // Limits each operand to two decimals by cutting its last char when more follow the dot, e.g.
    // "1.234" becomes "1.23". Because this runs after every key, typing a third decimal is simply
    // undone. On an error, the last char of content is removed and the loop stops.
    String[] contents = this.content.split("[+|-]");
    for (int i = 0; i <= contents.length - 1; i++) {
      Logger.d("content = " + contents[i]);
      try {
        if (!(contents[i].equals(""))) {
          if (contents[i].toString().contains(".")) {
            //小数点后两位
            if (((contents[i].length() - 1) - contents[i].toString().indexOf(".")) > 2) {
              this.content = this.content.replace(contents[i],
                  contents[i].substring(0, contents[i].length() - 1));
            }
          }
        }
      } catch (Exception e) {
        if (this.content.length() > 0) {
          this.content = this.content.substring(0, this.content.length() - 1);
        }
        break;
      }
    }

    if (moneyEdit != null) {
      refreshEdit(moneyEdit);
    } else if (moneyText != null) {
      refreshText(moneyText);
    }
  }


  /**
   * Replaces the expression without redrawing the views or changing fresh.
   */
  public void setContent(String content) {
    this.content = content;
  }


  public void setOnKeyClickListener(OnKeyClickListener listener) {
    this.listener = listener;
  }

  /**
   * The label is read or written on every refresh and confirm, so it must be set before any key
   * arrives.
   */
  public void setConfirmView(TextView confirmView) {
    this.confirmView = confirmView;
  }

  public interface OnKeyClickListener {

    /**
     * Called for key code 3, before any content change or redraw.
     */
    void onTabClick();

    /**
     * 确认的点击事件
     *
     * @param mode 当前模式标识
     * @param view 确认按钮
     */
    void onConfirm(String mode, View view);

  }
}
