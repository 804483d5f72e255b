/*
 * Groups per-placement ad strategies, each an AdStrategyItem. get parses the JSON string from
 * config entry 160 and returns null if reading or parsing throws. getDefalutAdStrategy parses the
 * embedded config string instead.
 */
package cn.callerio.flowervideo.third.ad.ad;

import app.holder.base.config.store.core.AppConfig;

import cn.callerio.flowervideo.utils.JsonUtils;

/**
 * 广告策略
 */

public class AdStrategy {

	public AdStrategyItem article;
	public AdStrategyItem article_related;

	public AdStrategyItem little;
	public AdStrategyItem littleDetail;

	public AdStrategyItem index_pic;
	public AdStrategyItem popup_pic;
	public AdStrategyItem video;
	public AdStrategyItem splash;

	public AdStrategyItem banner;
	public static final String TAG = "AdStrategy";

	public static AdStrategy get() {
		AdStrategy adStrategy = null;
		try {
			// Any exception, including a parse failure, is printed and swallowed, so callers must
			// handle a null result.
			String adPositions = AppConfig.getString(160);
			adStrategy = JsonUtils.getObject(adPositions, AdStrategy.class);
		} catch (Exception e) {
			e.printStackTrace();
		}


		return adStrategy;
	}

	/**
	 * Built-in JSON with only article, video and splash entries, holding four, one and two ad
	 * positions; each ratios list has the same length as its positions. Numbers are written as
	 * quoted strings.
	 */
	public final static String config = "{\"article\":{\"adPositions\":[{\"adCount\":\"10\",\"appId\":\"YOUR_GDT_APP_ID_1\",\"source\":\"GDT\",\"mode\":\"SDK\",\"positionId\":\"YOUR_GDT_POSITION_ID_1\",\"minLimit\":\"5\",\"simple_img\":\"30\",\"big_img\":\"70\"},{\"adCount\":\"10\",\"appId\":\"YOUR_BAIDU_APP_ID\",\"source\":\"BAIDU\",\"mode\":\"SDK\",\"positionId\":\"YOUR_BAIDU_POSITION_ID_1\",\"minLimit\":\"0\",\"simple_img\":\"30\",\"big_img\":\"70\"},{\"adCount\":\"10\",\"appId\":\"YOUR_GDT_APP_ID_2\",\"source\":\"GDT\",\"mode\":\"SDK\",\"positionId\":\"YOUR_GDT_POSITION_ID_2\",\"minLimit\":\"0\",\"simple_img\":\"50\",\"big_img\":\"50\"},{\"adCount\":\"10\",\"appId\":\"YOUR_BAIDU_APP_ID\",\"source\":\"BAIDU\",\"mode\":\"SDK\",\"positionId\":\"YOUR_BAIDU_POSITION_ID_2\",\"minLimit\":\"0\",\"simple_img\":\"50\",\"big_img\":\"50\"}],\"ratios\":[\"100\",\"100\",\"0\",\"500\"]},\"video\":{\"adPositions\":[{\"adCount\":\"10\",\"appId\":\"YOUR_GDT_APP_ID_1\",\"source\":\"GDT\",\"mode\":\"SDK\",\"positionId\":\"YOUR_GDT_POSITION_ID_3\",\"minLimit\":\"0\",\"simple_img\":\"50\",\"big_img\":\"50\"}],\"ratios\":[\"1000\"]},\"splash\":{\"adPositions\":[{\"adCount\":\"1\",\"appId\":\"YOUR_GDT_APP_ID_1\",\"source\":\"GDT\",\"mode\":\"SDK\",\"positionId\":\"YOUR_GDT_POSITION_ID_4\",\"minLimit\":\"0\",\"simple_img\":\"50\",\"big_img\":\"50\"},{\"adCount\":\"1\",\"appId\":\"YOUR_GDT_APP_ID_2\",\"source\":\"GDT\",\"mode\":\"SDK\",\"positionId\":\"YOUR_GDT_POSITION_ID_5\",\"minLimit\":\"0\",\"simple_img\":\"50\",\"big_img\":\"50\"}],\"ratios\":[\"0\",\"0\"]}}";

	/**
	 * Unlike get, this is not wrapped in try, so any exception from JsonUtils reaches the caller.
	 */
	public static AdStrategy getDefalutAdStrategy() {
		return JsonUtils.getObject(config, AdStrategy.class);
	}
}
