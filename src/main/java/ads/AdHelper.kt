/*
 * Implements many SDK callbacks in one class: a bitmap pool that keeps nothing, an HTTP logger,
 * app exit, privacy consent, and loading a local reward video through the ad repository.
 * reportDeviceData and uploadLog both use the companion's shared reportClient, so it must be
 * assigned before either is called. reportDeviceData hands its request to a background thread,
 * then polls the static ReportRpcClient.lastResult until a result appears. The companion also
 * offers static helpers for the network type, the cached Android ID and the four load-more footer
 * views.
 */
package ads

import adsdk.AdSdkListener
import adsdk.LoadFailure
import adsdk.LoadSuccess
import adsdk.RewardVideoSource
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import app.dispatch.DispatchRunnable
import com.alipay.tscenter.biz.rpc.DeviceReport
import com.alipay.tscenter.biz.rpc.DeviceReportParams
import com.alipay.tscenter.biz.rpc.ReportRpcClient
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxh.word.R
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.VideoBean
import common.AdLogger
import config.AdSwitch
import data.AdRepositoryImpl
import data.RandomRewardVideoRequest
import enums.EnumOrdinals
import java.security.MessageDigest
import netinfo.NetworkTypes
import network.ApiCall
import app.network.ErrorResult
import app.network.SuccessResult
import org.json.JSONObject
import okhttp3.internal.platform.Platform
import repository.AdRepositories
import reward.RewardVideoAd
import util.encodeText
import util.getActiveNetworkInfo
import android.text.TextUtils
import util.isTextNotEmpty
import kotlin.system.exitProcess

class AdHelper : BitmapPool, CacheKeyUpdater, RewardVideoSource, AdSdkListener, HttpLogger, AppExitCallback, PrivacyAgreedHandler, AdModuleHelper {
	/**
	 * Nothing is pooled, since put recycles at once and get always allocates, so there is no
	 * memory to trim or clear here.
	 */
	override fun trimMemory(level: Int) {}

	override fun put(bitmap: Bitmap) {
		// The bitmap is freed immediately rather than kept for reuse, so callers must not touch it
		// after put.
		bitmap.recycle()
	}

	/**
	 * Always allocates a new bitmap; getDirty does the same, so a "dirty" bitmap is in fact fresh.
	 */
	override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap =
		Bitmap.createBitmap(width, height, config)

	override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap =
		Bitmap.createBitmap(width, height, config)

	override fun update(bytes: ByteArray, myKey: Any, messageDigest: MessageDigest) {}

	override fun clearMemory() {}

	override fun log(message: String) {
		// 只传入消息, 其余参数取默认值
		Platform.get().log(message)
	}

	override fun exitApp() {
		// Ends the process with status 0; this call does not return.
		exitProcess(0)
	}

	override fun onPrivacyAgreed(event: events.PrivacyAgreedEvent) {
		// Records consent in the shared AdLocalCache flag rather than in this instance.
		AdLocalCache.privacyAgree = true
	}

	/**
	 * Resolves to either LoadSuccess or LoadFailure: -99 when the switch is off, 200 when the loop
	 * cache refuses a local reward this time, and -5 when the request returns an error.
	 */
	override suspend fun loadLocalRewardVideo(activity: Activity?): Any {
		if (!AdSwitch.isEnabled()) {
			// The user sees a network message when the switch is off, but no message is shown on
			// the other failure paths.
			AdLoader.showMessage(activity, "当前网络状态不佳")
			return LoadFailure(-99, "当前网络状态不佳")
		}

		if (!AdLoopPlayCache.canLoadLocalReward()) {
			AdLogger.log("CJAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
			return LoadFailure(200, "local reward ad can not load this time. skip.")
		}

		AdLogger.log("CJAdSdk.AdLoad.Feed", "start to local random reward video.")

		// The cast throws ClassCastException if the registered repository is not an
		// AdRepositoryImpl.
		val repository = AdRepositories.get() as AdRepositoryImpl
		return when (val result = ApiCall.request(RandomRewardVideoRequest(repository))) {
			is SuccessResult -> {
				AdLogger.log("CJAdSdk.AdLoad.Feed", "local random reward video load success.")
				val item = result.data as VideoBean
				// The fetched VideoBean is wrapped as a RewardVideoAd so callers get the same
				// LoadSuccess shape as other ad sources.
				LoadSuccess(RewardVideoAd(item))
			}

			is ErrorResult -> {
				LoadFailure(-5, result.error.message)
			}

			else -> {
				// 不会执行到这里
				throw IllegalStateException("should not reached.")
			}
		}
	}

	override fun shutdown() {}

	@Suppress("UNCHECKED_CAST")
	@Throws(InterruptedException::class)
	fun reportDeviceData(params: DeviceReportParams): DeviceReport? {
		val request = DataReportRequest()
		request.os = params.os
		request.rpcVersion = params.rpcVersion
		request.bizType = "1"
		request.bizData = HashMap()
		request.bizData.put("apdid", params.apdid)
		request.bizData.put("apdidToken", params.apdidToken)
		request.bizData.put("umidToken", params.umidToken)
		request.bizData.put("dynamicKey", params.dynamicKey)
		request.deviceData = params.deviceData as Map<String, String>

		val client = reportClient
		val service: DataReportService? = client.dataReportService
		var report: DeviceReport? = null
		if (service != null) {
			// Clears the shared slot first so that a result left by an earlier report is not taken
			// as this one's answer.
			ReportRpcClient.lastResult = null
			// 后台线程上报, 最多等待 300 秒结果
			Thread(DispatchRunnable(4, client, request)).start()
			// count is in milliseconds: 300000 falls by 50 per 50 ms sleep, so the loop stops
			// about 6000 sleeps later unless lastResult is set first.
			var count = 300000
			while (ReportRpcClient.lastResult == null && count >= 0) {
				Thread.sleep(50)
				count -= 50
			}
		}
		val result: DataReportResult? = ReportRpcClient.lastResult
		val deviceData = DeviceReport()
		// These defaults keep success, resultCode and apseDegrade set even when resultData is absent.
		deviceData.success = false
		deviceData.resultCode = ""
		deviceData.apseDegrade = ""
		if (result != null) {
			deviceData.success = result.success
			deviceData.resultCode = result.resultCode
			val resultData = result.resultData
			if (resultData != null) {
				deviceData.apdid = resultData.get("apdid")
				deviceData.apdidToken = resultData.get("apdidToken")
				deviceData.dynamicKey = resultData.get("dynamicKey")
				deviceData.timeInterval = resultData.get("timeInterval")
				deviceData.webrtcUrl = resultData.get("webrtcUrl")
				deviceData.j = ""
				val drmSwitch = resultData.get("drmSwitch")
				// The first character goes to drmSwitchFirst and the third to drmSwitchSecond; the second is ignored. For
				// example, "1,0" gives drmSwitchFirst = "1" and drmSwitchSecond = "0".
				if (isTextNotEmpty(drmSwitch)) {
					if (drmSwitch.length > 0) {
						deviceData.drmSwitchFirst = "" + drmSwitch[0]
					}
					if (drmSwitch.length >= 3) {
						deviceData.drmSwitchSecond = "" + drmSwitch[2]
					}
				}

				// apseDegrade stays "" unless the key is present.
				if (resultData.containsKey("apse_degrade")) {
					deviceData.apseDegrade = resultData.get("apse_degrade")
				}
			}
			report = deviceData
		}

		return report
	}

	/**
	 * Returns true only when content is non-empty, the log service exists, logCollect does not
	 * throw, the response is non-empty and its "success" field is true.
	 */
	fun uploadLog(content: String?): Boolean {
		val client = reportClient
		var success = false
		if (!TextUtils.isEmpty(content)) {
			val logService: BugTrackMessageService? = client.bugTrackService
			if (logService != null) {
				var response: String? = null
				try {
					response = logService.logCollect(encodeText(content))
				} catch (e: Throwable) {
					// 上报异常时按未成功处理
				}
				if (!TextUtils.isEmpty(response)) {
					success = JSONObject(response).get("success") as Boolean
				}
			}
		}
		return success
	}

	companion object {
		/**
		 * Must be assigned before reportDeviceData or uploadLog runs, or reading it throws
		 * UninitializedPropertyAccessException.
		 */
		lateinit var reportClient: ReportRpcClient

		@JvmField
		var instance: AdHelper? = null

		@JvmField
		var secondaryInstance: AdHelper? = null

		@JvmStatic
		fun getNetworkType(context: Context?): Int {
			val defNetwork = 16
			try {
				val netInfo: NetworkInfo? = getActiveNetworkInfo(context)
				if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_MOBILE) {
					val subType: Int = netInfo.subtype
					val values: IntArray = EnumOrdinals.values(16)
					for (fixType: Int in values) {
						if (NetworkTypes.subtypeOf(fixType) == subType) {
							return fixType
						}
					}
					return defNetwork
				} else {
					return if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_WIFI) 1 else defNetwork
				}
			} catch (e: Exception) {
				return defNetwork
			}
		}

		@JvmStatic
		fun getAndroidId(): String? {
			// The value can be null, and it is logged as is.
			val result: String? = AdLocalCache.getAndroidId()
			AdLogger.log("CJAdSdk.Init", "BDConvert 读取androidId $result")
			return result
		}

		@JvmStatic
		fun setViewVisible(view: View, visible: Boolean) {
			// GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
			view.setVisibility(if (visible) View.VISIBLE else View.GONE)
		}

		@JvmStatic
		fun setLoadMoreState(holder: BaseViewHolder, state: Int) {
			when (state) {
				1 -> {
					setViewVisible(holder.getView(R.id.load_more_loading_view), false)
					setViewVisible(holder.getView(R.id.load_more_load_complete_view), true)
					setViewVisible(holder.getView(R.id.load_more_load_fail_view), false)
					setViewVisible(holder.getView(R.id.load_more_load_end_view), false)
				}

				2 -> {
					setViewVisible(holder.getView(R.id.load_more_loading_view), true)
					setViewVisible(holder.getView(R.id.load_more_load_complete_view), false)
					setViewVisible(holder.getView(R.id.load_more_load_fail_view), false)
					setViewVisible(holder.getView(R.id.load_more_load_end_view), false)
				}

				3 -> {
					setViewVisible(holder.getView(R.id.load_more_loading_view), false)
					setViewVisible(holder.getView(R.id.load_more_load_complete_view), false)
					setViewVisible(holder.getView(R.id.load_more_load_fail_view), true)
					setViewVisible(holder.getView(R.id.load_more_load_end_view), false)
				}

				4 -> {
					setViewVisible(holder.getView(R.id.load_more_loading_view), false)
					setViewVisible(holder.getView(R.id.load_more_load_complete_view), false)
					setViewVisible(holder.getView(R.id.load_more_load_fail_view), false)
					setViewVisible(holder.getView(R.id.load_more_load_end_view), true)
				}
			}
		}
	}
}
