/*
 * Shows one month's overtime records with the overtime hours, overtime income and monthly total,
 * all fetched by OverworkNetService.jiabanSel using the yearMonth string. The month arrows and the
 * title's month picker change currentDate and yearMonth, then call loadJiabanData. Data is also
 * reloaded on return from the record or salary screens, on bus event 4001 and after a successful
 * delete. Each successful response sets resultCode, which every action button reads: null blocks
 * the action, "401" leads to the base-salary flow, and any other value opens the normal pages.
 * Records are copied into jiabanriList, which backs an adapter created on the first non-empty
 * load.
 */
package com.norlaro.module.overwork.view.fragment.kt

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.bus.rx.RxBus
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.IntentUtils
import cn.garnetro.library.mvvmbase.utils.LogUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils
import cn.garnetro.library.mvvmbase.utils.ui.PickerViewUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.view.BasePickerView
import com.norlaro.module.overwork.R
import com.norlaro.module.overwork.databinding.OverworkActivityHomeBinding
import com.norlaro.module.overwork.model.api.OverworkNetService
import com.norlaro.module.overwork.model.pojo.OverworkJiaBanSelEntity
import com.norlaro.module.overwork.model.util.TimeUtils
import com.norlaro.module.overwork.view.activity.OverworkCalendarActivity
import com.norlaro.module.overwork.view.activity.OverworkMonthActivity
import com.norlaro.module.overwork.view.activity.OverworkRecordsActivity
import com.norlaro.module.overwork.view.activity.OverworkSetSalaryActivity
import com.norlaro.module.overwork.view.adapter.OverworkHomeAdapter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate
import rx.Subscriber
import rx.Subscription

@Route(path = "/overworkf/pager_record")//阿里ARouter 路由页面创建后加上此注解，可以方便页面跳转
class OverworkRecordFragment : BaseFragment<OverworkActivityHomeBinding, OverworkRecordViewModel>() {
  
  /**
   * Holds the first entity from the last normal response; the month and calendar pages receive it
   * as a parcelable.
   */
  private var salaryEntity: OverworkJiaBanSelEntity? = null
  private var tongjiBean: OverworkJiaBanSelEntity.TongjiBean? = null
  private var adapter: OverworkHomeAdapter? = null
  private val jiabanriList = ArrayList<OverworkJiaBanSelEntity.JiabanriBean>()
  /**
   * Stays null until a response with result "suc" arrives, so a failed or pending load leaves
   * every action button showing the "获取数据中" toast.
   */
  private var resultCode: String? = null

  // 用变量年月记录
  private var year = 0
  private var month = 0
  /**
   * Anchor for month navigation; the arrow buttons shift it by whole months, and the picker
   * replaces it with the chosen date.
   */
  private var currentDate = LocalDate() //当前月份
  /**
   * The query key sent to jiabanSel; the arrows, initData and the picker each rebuild it before
   * calling loadJiabanData.
   */
  private var yearMonth: String? = null
  
  /**
   * Created lazily in onResume and reused for every title click; each click sets the range again
   * before building.
   */
  private var timePickerBuilder: TimePickerView.Builder? = null
  private var label: String? = null
  private var busSubscription: Subscription? = null

  /**
   * Sets up the title and yearMonth from today's date, starts the first load, then wires the click
   * handlers and the bus listener.
   */
  override fun initData() {
    binding.backImage.setImageResource(R.drawable.overwork_arrow_left)
    //1、设置当前月份 2、所选月份的加班每日
    val format = SimpleDateFormat("yyyy-MM")
    val instance = Calendar.getInstance()
    instance.add(Calendar.MONTH, 0)
    yearMonth = format.format(instance.time)
    year = currentDate.year
    month = currentDate.monthOfYear
    binding.titleText.text = "$year" + "年" + month + "月"
    // For March 2024 the title becomes "2024年3月" and yearMonth becomes "2024-3", which replaces
    // the value formatted two lines above.
    yearMonth = year.toString() + "-" + month //格式到月
    loadJiabanData()
    //注册事件
    initEvent()
    registerRxBus()
  }

  override fun onResume() {
    super.onResume()
    // The callback runs after a date is picked; a future date triggers a dialog and returns before
    // any state changes, and any other date switches the page to that month.
    if (timePickerBuilder == null) timePickerBuilder = PickerViewUtils.createTimePickerBuilder(context) { date, v ->
      val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
      val time = simpleDateFormat.format(date)
      //选择时间判断
      try {
        val arr = time.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val selectDate = TimeUtils.parseDate(time) //选择的时间
        // Compares the picked date with the current instant, so a month later than today is
        // rejected, while the current month still passes when an earlier day is picked.
        if (selectDate!!.time > Date(System.currentTimeMillis()).time) {
          DialogUtils.createConfirmIosDialog(context, "未来时间不可设置,请重新设置", "确定").show()
          return@createTimePickerBuilder
        }
        currentDate = LocalDate(time)
        // Picking 2024-03-15 splits into ["2024","03","15"], giving yearMonth "2024-03" and the
        // title "2024年03月".
        yearMonth = arr[0] + "-" + arr[1] // 月
        LogUtils.debug("选择月份--->>>$yearMonth")
        binding.titleText.text = arr[0] + "年" + arr[1] + "月"
        loadJiabanData()
      }catch (e: Exception){
        e.printStackTrace()
      }
    }
  }

  /**
   * Removes the bus subscription added in registerRxBus.
   */
  override fun onDestroy() {
    super.onDestroy()
    RxSubscriptions.remove(busSubscription)
  }

  /**
   * @return 返回BR中的id, 供ViewModel与View绑定使用
   */
  override fun initVariableId() = 0
  
  /**
   * 绑定layout文件
   *
   * @return 返回layout布局文件的id
   */
  override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?,
                           savedInstanceState: Bundle?): Int {
    return R.layout.overwork_activity_home
  }

  fun onViewInit() {

  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The codes 131 and 132 match the ones used by startEditRecord and openSetSalaryActivity; the
    // page reloads only when the returned Intent is non-null.
    if ((requestCode==131 || requestCode==132) && data!=null) {
      loadJiabanData()
    }
  }


  /**
   * Shows a modal dialog that can't be dismissed with back or an outside tap; confirming opens the
   * salary page with the "401" flag, and cancelling only closes the dialog.
   */
  private fun showSetSalaryDialog() {
    val builder = DialogUtils.createIosDialogBuilder(context, "请设置底薪")
    builder.setPositiveButton("确定") { dialog, view ->
      dialog.dismiss()
      openSetSalaryActivity("401")
    }
    builder.setNegativeButton("取消") { dialog, view ->
      dialog.dismiss()
    }
    val dialog: Dialog = builder.create()
    val window = dialog.window!!
    window.setDimAmount(0.50f)
    dialog.setCancelable(false)
    dialog.show()
  }
  
  /**
   * 查询所选月份的加班数据
   */
  private fun loadJiabanData() {
    // Bound to the fragment lifecycle; the progress overlay shows on start and hides on completion
    // or error, and an error shows only a toast and leaves the old data on screen.
    OverworkNetService.INSTANCE.jiabanSel(yearMonth).compose(bindToLifecycle()).subscribe(object : Subscriber<BaseEntity<OverworkJiaBanSelEntity>>() {
      override fun onStart() {
        super.onStart()
        binding.progressWheel.root.visibility = View.VISIBLE
      }

      override fun onCompleted() {
        binding.progressWheel.root.visibility = View.GONE
      }

      override fun onError(e: Throwable) {
        ToastUtils.show("获取数据失败")
        binding.progressWheel.root.visibility = View.GONE
      }

      override fun onNext(beans: BaseEntity<OverworkJiaBanSelEntity>) {
        // A response with any result other than "suc" only shows its message; resultCode and the
        // views keep their previous state.
        if (beans.getResult() == "suc") {
          resultCode = beans.getCode()
          // In the "401" state the button shows "设置底薪" in bold on a white background, and the list
          // is hidden in favour of the empty layout without clearing jiabanriList.
          if (resultCode == "401") {
            //底薪为null,并且查询过接口则为未设置底薪
            binding.diXinText.paint.isFakeBoldText = true //加粗文字
            binding.diXinText.text = "设置底薪"
            binding.setDiXinLayout.setBackgroundResource(R.drawable.overwork_bg_white_shape)
            context?.let { binding.diXinText.setTextColor(ContextCompat.getColor(it, R.color.base_colorPrimaryDark)) }
            binding.diXinImage.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
          } else {
            //修改底薪：
            binding.diXinText.paint.isFakeBoldText = false //普通文字
            binding.diXinText.text = "修改底薪"
            binding.setDiXinLayout.setBackgroundResource(R.drawable.overwork_bg_line_shape_20)
            val context = context
            context?.let { binding.diXinText.setTextColor(ContextCompat.getColor(it, R.color.base_colorWhite)) }
            binding.diXinImage.visibility = View.VISIBLE

            //获得tongjibean / jiabanriList
            salaryEntity = beans.getDs()[0]
            // Only the first element of getDs() is used, and this local list shadows the field of
            // the same name, which is why the field is reached through this@OverworkRecordFragment
            // below.
            val jiabanriList = salaryEntity?.jiabanri
            tongjiBean = salaryEntity?.tongji

            // An empty jiaban_money or yuexin counts as "0"; for example jiaban_money "" and
            // yuexin "3000" give 0.0 overtime income and a 3000.0 monthly total, shown as "0.00"
            // and "3000.00".
            var jiaBanMoneyString = if (tongjiBean?.jiaban_money?.isEmpty()!!) "0" else tongjiBean?.jiaban_money!!
            val jiaBanIncome = jiaBanMoneyString.toDouble() //加班收入
            val jiaBanDurationString = tongjiBean?.shichang //加班时长
            var yueXinString = if (tongjiBean?.yuexin?.isEmpty()!!) "0" else tongjiBean?.yuexin!!
            val yueXinIncome = jiaBanIncome + yueXinString.toDouble() //月薪收入

            //1. 查询加班请求后应该加载adapter
            this@OverworkRecordFragment.jiabanriList.clear()
            // The field list is cleared and refilled in place because the adapter was constructed
            // with this same list instance, so notifyDataSetChanged can refresh it.
            if (jiabanriList != null) {
              this@OverworkRecordFragment.jiabanriList.addAll(jiabanriList)
            }
            if (this@OverworkRecordFragment.jiabanriList.isEmpty()) {//没有加班
              binding.addJiaBanImage.visibility = View.GONE
              binding.root.findViewById<View>(R.id.tvAddJiaBan).visibility = View.GONE
              binding.recyclerView.visibility = View.GONE
              binding.emptyLayout.visibility = View.VISIBLE
            } else {
              //显示数据
              binding.emptyLayout.visibility = View.GONE
              binding.addJiaBanImage.visibility = View.VISIBLE
              binding.root.findViewById<View>(R.id.tvAddJiaBan).visibility = View.VISIBLE
              binding.recyclerView.visibility = View.VISIBLE
              binding.recyclerView
                  .layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
              // The adapter and its edit and delete callbacks are set up only once; later loads
              // reuse them and only notify the adapter, although the layout manager is assigned on
              // every non-empty load.
              if (adapter == null) {
                adapter = OverworkHomeAdapter(context, R.layout.overwork_adapter_home, this@OverworkRecordFragment
                  .jiabanriList)
                binding.recyclerView.adapter = adapter
                adapter?.setCallBack(object : OverworkHomeAdapter.OnEditAndDelCallBack {
                  override fun onEdit(position: Int) {
                    val jiabanri = this@OverworkRecordFragment.jiabanriList[position]
                    startEditRecord(jiabanri)
                  }

                  override fun onDelete(position: Int) {
                    //删除
                    val jiabanri = this@OverworkRecordFragment.jiabanriList[position]
                    // Deletes by the record's jb_id and shows the loading dialog until the request
                    // finishes or fails; only a "suc" result reloads the month.
                    OverworkNetService.INSTANCE.jiabanDel(jiabanri.jb_id).compose(context?.let { RxUtils.bindContextLifecycle(it) }).subscribe(object : Subscriber<BaseEntity<*>>() {
                      override fun onStart() {
                        super.onStart()
                        showLoading("删除中")
                      }

                      override fun onCompleted() {
                        dismissLoading()
                      }

                      override fun onError(e: Throwable) {
                        dismissLoading()
                      }

                      override fun onNext(baseBean: BaseEntity<*>) {
                        if ("suc" == baseBean.getResult()) {
                          loadJiabanData()
                        }
                        // The server message is shown whether or not the delete succeeded.
                        ToastUtils.show(baseBean.getMsg())
                      }
                    })
                  }
                })
              } else {
                adapter?.notifyDataSetChanged()
              }
            }

            //设置显示数据
            binding.jiaBanDurationText.text = jiaBanDurationString
            val decimalFormat = DecimalFormat("0.00")
            binding.jiaBanIncomeText.text = decimalFormat.format(jiaBanIncome)
            binding.yueIncomeText.text = decimalFormat.format(yueXinIncome)
          }
        } else {
          ToastUtils.show(beans.getMsg())
        }
      }
    })
  }
  
  /**
   * 总线接收处理订阅
   */
  private fun registerRxBus() {
    // Any RxBus message with code 4001 reloads the current month; the subscription is registered
    // with RxSubscriptions so that onDestroy can remove it.
    busSubscription = RxBus.getDefault()
        .toObservable(4001, RxBusBaseMessage::class.java)
        .subscribe({
          loadJiabanData()
        })
    RxSubscriptions.add(busSubscription)
  }
  
  /**
   * Passes "401" when no base salary is set and "" when changing it; the result comes back through
   * onActivityResult with request code 131 or 132.
   */
  private fun openSetSalaryActivity(isDixin: String) {
    IntentUtils.Builder(context)
        .setClass(OverworkSetSalaryActivity::class.java)
        .putString("overtime_is_di_xin", isDixin)
        .build()
        .startActivityForResult(132)
  }

  private fun startAddRecord() {
    startEditRecord(null)
  }

  /**
   * A null record means adding a new one. overtime_time joins yearMonth with today's day of the
   * month, so "2024-3" on the 15th gives "2024-3-15".
   */
  private fun startEditRecord(jiabanriBean: OverworkJiaBanSelEntity.JiabanriBean?) {
    IntentUtils.Builder(context)
        .putParcelable("overtime_tongji_bean", tongjiBean)
        .putParcelable("overtime_add_or_updata_jiaban", jiabanriBean)
        .putString("overtime_time", "$yearMonth-" + Calendar.getInstance()[Calendar.DAY_OF_MONTH])
        .putSerializable("fragment_flag", FragmentFlag.OVERWORK)
        .setClass(OverworkRecordsActivity::class.java)
        .build()
        .startActivityForResult(131)
  }

  /**
   * Every button except the back arrow, the month arrows and the title first checks resultCode, so
   * these actions wait for the first successful load.
   */
  protected fun initEvent() {
    binding.backImage.setOnClickListener { v: View? -> viewModel.finish() }
    RxViewUtils.setOnClick(binding.setDiXinLayout) { _ ->
      //设置底薪
      if (resultCode == null) {
        ToastUtils.show("获取数据中")
        return@setOnClick
      }
      if (resultCode == "401") {
        openSetSalaryActivity("401")
      } else {
        openSetSalaryActivity("")
      }
    }

    RxViewUtils.setOnClick(binding.addJiaBanButton) { _ ->
      if (resultCode == null) {
        ToastUtils.show("获取数据中")
        return@setOnClick
      }
      if (resultCode == "401") {
        showSetSalaryDialog()
      } else {
        // This button opens the add screen only through the full-screen video ad callback, while
        // addJiaBanImage below opens it directly.
        activity?.let { AdManagerHelper.loadFullVideoAd(it) { startAddRecord() } }
      }
    }

    RxViewUtils.setOnClick(binding.addJiaBanImage) { _ ->
      if (resultCode == null) {
        ToastUtils.show("获取数据中")
        return@setOnClick
      }
      if (resultCode == "401") {
        showSetSalaryDialog()
      } else {
        startAddRecord()
      }
    }

    RxViewUtils.setOnClick(binding.moreImage) { _ ->
      if (resultCode == null) {
        ToastUtils.show("获取数据中")
        return@setOnClick
      }
      if (resultCode == "401") {
        showSetSalaryDialog()
      } else {
        // currentDate.toString() uses the Joda ISO form yyyy-MM-dd, so the month page gets a full
        // date rather than yearMonth.
        IntentUtils.Builder(context)
            .putParcelable("overtime_month_jiaban", salaryEntity)
            .putString("overtime_time", currentDate.toString())
            .setClass(OverworkMonthActivity::class.java)
            .build()
            .startActivity(true)
      }
    }

    RxViewUtils.setOnClick(binding.riLiImage) { _ ->
      if (resultCode == null) {
        ToastUtils.show("获取数据中")
        return@setOnClick
      }
      if (resultCode == "401") {
        showSetSalaryDialog()
      } else {
        IntentUtils
            .Builder(context)
            .putParcelable("overtime_month_jiaban", salaryEntity)
            .setClass(OverworkCalendarActivity::class.java)
            .build().startActivity(true)
      }
    }

    /**
     * 上一个月
     */
    binding.yueShangImage.setOnClickListener { v: View? ->
      currentDate = currentDate.plusMonths(-1)
      // plusMonths handles the year rollover, so January 2024 becomes December 2023 and yearMonth
      // becomes "2023-12".
      year = currentDate.year
      month = currentDate.monthOfYear
      binding.titleText.text = "$year" + "年" + month + "月"
      yearMonth = "$year-$month"
      LogUtils.debug("点击上一月--->>>$yearMonth")
      loadJiabanData()
    }

    /**
     * 下一个月
     */
    binding.yueXiaImage.setOnClickListener { v: View? ->
      currentDate = currentDate.plusMonths(1)
      // Moving forward from December 2023 gives January 2024 and yearMonth "2024-1"; this arrow
      // does not block future months, unlike the picker.
      year = currentDate.year
      month = currentDate.monthOfYear
      binding.titleText.text = "$year" + "年" + month + "月"
      yearMonth = "$year-$month"
      LogUtils.debug("点击上一月--->>>$yearMonth")
      loadJiabanData()
    }

    // The picker covers the current year and the ten years before it, with only the first two
    // columns enabled, which are year and month.
    RxViewUtils.setOnClick(binding.titleText) { _ ->
      val pvTime: BasePickerView? = timePickerBuilder?.setRange(Calendar.getInstance()[Calendar.YEAR] - 10, Calendar.getInstance()[Calendar.YEAR])?.setType(booleanArrayOf(true, true, false, false, false, false))?.build()
      pvTime?.show()
    }
  }
}
