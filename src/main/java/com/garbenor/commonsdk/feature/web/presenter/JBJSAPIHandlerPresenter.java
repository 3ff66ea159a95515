/*
 * Connects a hybrid web page to native plugins. It looks up a WebService through Router and passes
 * each WebView callback to every WebEventHandler in that service. In initData it registers one JS
 * bridge handler per plugin tag, plus a built-in seekNativeAPI check, and it forwards WebMessage
 * events from EventBus to the page. attachView must run before initData, onApiEvent or any JS
 * call, because those paths use view without a null check. When the service lookup returns null,
 * request and URL callbacks return null or false, the lifecycle callbacks do nothing, and only
 * seekNativeAPI is registered.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.commonlib.commonutil.mainutil.EmptyUtils;
import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;
import com.belrefen.commonlib.log.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.garbenor.commonsdk.feature.web.error.ErrorCode;
import com.garbenor.commonsdk.feature.web.model.FlagBean;
import com.garbenor.commonsdk.feature.web.model.PairBean;
import com.garbenor.commonsdk.feature.web.model.StringListBean;
import com.garbenor.commonsdk.feature.web.plugin.PluginInfo;
import com.garbenor.commonsdk.feature.web.plugin.PluginListener;
import com.garbenor.commonsdk.feature.web.plugin.PluginSession;
import com.garbenor.commonsdk.feature.web.plugin.WebEventHandler;
import com.garbenor.commonsdk.feature.web.plugin.WebMessage;
import com.garbenor.commonsdk.feature.web.plugin.WebPlugin;
import com.garbenor.commonsdk.feature.web.plugin.WebService;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.vm.BaseViewModel;
import com.garbenor.commonsdk.view.BundleWrapper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

/**
 * hybird 交互信息分发
 */
public class JBJSAPIHandlerPresenter extends BaseViewModel implements WebPageContract.WebPagePresenter {

	private static final String TAG = JBJSAPIHandlerPresenter.class.getSimpleName();
	/**
	 * Can be null when the Router lookup finds nothing, so every method that uses it checks for
	 * null first.
	 */
	private WebService webPluginService;

	/**
	 * 检查func是否为hybird 交互信息
	 */
	private static final String SEEK_NATIVE_API = "seekNativeAPI";
	/**
	 * Set by attachView. Handler registration, event delivery, seekNativeAPI and plugin calls all
	 * use it without a null check.
	 */
	private WebPageContract.WebPageView view;
	/**
	 * 需要检验的消息 tag
	 */
	private String tagValue;

	public JBJSAPIHandlerPresenter( @NonNull Application application ) {
		super( application );
		webPluginService = Router.getService( WebService.class, "/web/service" );
	}

	@Override
	public void attachView( WebPageContract.WebPageView view ) {
		this.view = view;
	}

	@Override
	public WebResourceResponse interceptRequestWithBundle( WebView view, WebResourceRequest request, Bundle bundle ) {
		if( null == webPluginService ) {
			return null;
		}
		WebResourceResponse result = null;
		Set<Map.Entry<String, WebEventHandler>> entrySet = webPluginService.getWebEventHandlers().entrySet();
		for( Map.Entry<String, WebEventHandler> entries : entrySet ) {
			WebEventHandler handler = entries.getValue();
			// The assignment inside the test keeps each handler's answer. If no handler answers,
			// the last call left null, so null is returned.
			if( ( result = handler.shouldInterceptRequestWithExtras( view, request, bundle ) ) != null ) {
				break;
			}
		}
		return result;
	}

	@Override
	public boolean shouldOverrideUrl( WebView view, String url ) {
		if( null == webPluginService ) {
			return false;
		}
		Set<Map.Entry<String, WebEventHandler>> entrySet = webPluginService.getWebEventHandlers().entrySet();
		boolean shouldOverrideUrl = false;
		for( Map.Entry<String, WebEventHandler> entries : entrySet ) {
			WebEventHandler handler = entries.getValue();
			// Once one handler returns true, the OR short-circuits, so later handlers are not
			// asked. For example, with handlers A false, B true and C, the result is true and C is
			// never called.
			if( shouldOverrideUrl || handler.shouldOverrideUrlLoading( view, url ) ) {
				shouldOverrideUrl = true;
			}
		}
		return shouldOverrideUrl;
	}

	@Override
	public WebResourceResponse interceptRequest( WebView view, WebResourceRequest request ) {
		if( null == webPluginService ) {
			return null;
		}
		WebResourceResponse result = null;
		Set<Map.Entry<String, WebEventHandler>> entrySet = webPluginService.getWebEventHandlers().entrySet();
		for( Map.Entry<String, WebEventHandler> entries : entrySet ) {
			WebEventHandler handler = entries.getValue();
			if( ( result = handler.shouldInterceptRequest( view, request ) ) != null ) {
				break;
			}
		}
		return result;
	}

	/**
	 * 页面接收分发
	 */
	@Subscribe
	public void onApiEvent( WebMessage event ) {
		// A message with an empty callback id goes to every page. Otherwise the id must equal
		// tagValue. For example, tagValue "p1" with id "p2" is ignored, and a null tagValue
		// ignores every message that has an id.
		boolean isMine = TextUtils.isEmpty( event.getCallbackId() ) || ( !TextUtils.isEmpty( tagValue ) && tagValue.equals( event.getCallbackId() ) );
		if( isMine ) {
			// getParams() must be non-null here, or toJSONString throws inside the event
			// subscriber.
			view.callHandler( event.getAction(), event.getParams().toJSONString(), new PresenterJsBridgeHandler() );
		}
	}

	@Override
	public void onPageFinished( WebView view, String url ) {
		if( null == webPluginService ) {
			return;
		}
		Set<Map.Entry<String, WebEventHandler>> entrySet = webPluginService.getWebEventHandlers().entrySet();
		for( Map.Entry<String, WebEventHandler> entries : entrySet ) {
			WebEventHandler handler = entries.getValue();
			handler.onPageFinished( view, url );
		}
	}

	@Override
	public void initData() {
		super.initData();
		// Registers the bridge handlers, so attachView must already have supplied the view.
		registerHandlers();
	}

	@Override
	public void initParam( BundleWrapper bundle ) {
		super.initParam( bundle );
		// The KEY_TAG value becomes the callback-id filter that onApiEvent uses.
		tagValue = bundle.getString( "KEY_TAG" );
	}

	@Override
	public void onPageStarted( WebView view, String url, Bitmap favicon ) {
		if( null == webPluginService ) {
			return;
		}
		Set<Map.Entry<String, WebEventHandler>> entrySet = webPluginService.getWebEventHandlers().entrySet();
		for( Map.Entry<String, WebEventHandler> entries : entrySet ) {
			WebEventHandler handler = entries.getValue();
			handler.onPageFavicon( view, url, favicon );
		}
	}

	@Override
	public void onReceivedError( WebView view, String url ) {
		if( null == webPluginService ) {
			return;
		}
		Set<Map.Entry<String, WebEventHandler>> entrySet = webPluginService.getWebEventHandlers().entrySet();
		for( Map.Entry<String, WebEventHandler> entries : entrySet ) {
			WebEventHandler handler = entries.getValue();
			handler.onPageStarted( view, url );
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Subscribing here lets onApiEvent receive WebMessage events. onDestroy unsubscribes only
		// after plugins are reset and handlers are notified.
		registerEventBus();
		notifyPluginsCreated();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Plugins are reset before the event handlers get onDestroy.
		destroyNativePlugins();
		notifyPluginsDestroyed();
		unregisterEventBus();
	}

	@Override
	public WebResourceResponse interceptUrlRequest( WebView view, String url ) {
		if( null == webPluginService ) {
			return null;
		}
		WebResourceResponse result = null;
		Set<Map.Entry<String, WebEventHandler>> entrySet = webPluginService.getWebEventHandlers().entrySet();
		for( Map.Entry<String, WebEventHandler> entries : entrySet ) {
			WebEventHandler handler = entries.getValue();
			if( ( result = handler.shouldInterceptRequestByUrl( view, url ) ) != null ) {
				break;
			}
		}
		return result;
	}

	/**
	 * 插件生命周期通知
	 */
	private void notifyPluginsCreated() {
		if( null == webPluginService ) {
			return;
		}
		Set<Map.Entry<String, WebEventHandler>> entrySet = webPluginService.getWebEventHandlers().entrySet();
		for( Map.Entry<String, WebEventHandler> entries : entrySet ) {
			WebEventHandler handler = entries.getValue();
			handler.onCreate();
		}
	}

	/**
	 * 插件生命周期通知
	 */
	private void notifyPluginsDestroyed() {
		if( null == webPluginService ) {
			return;
		}
		Set<Map.Entry<String, WebEventHandler>> entrySet = webPluginService.getWebEventHandlers().entrySet();
		for( Map.Entry<String, WebEventHandler> entries : entrySet ) {
			WebEventHandler handler = entries.getValue();
			handler.onDestroy();
		}
	}

	/**
	 * func 判空, 轻量级检查功能实现
	 * 返回{"flag":true} 或 {"flag":false}
	 *
	 * @param data StringListBean.class
	 */
	private void handleSeekNativeApi( String data, BridgeCallback callback ) throws RuntimeException {
		// Empty input fails with ERROR_EMPTY and no JSON parsing is tried.
		if( TextUtils.isEmpty( data ) ) {
			callback.onFailure( ErrorCode.ERROR_EMPTY.toJson() );
			return;
		}
		FlagBean result = new FlagBean();
		// Through fastjson, a payload such as {"items":["setTitle","x"]} fills getItems().
		// Malformed JSON throws, and the registered wrapper turns that into an UNKNOWN failure.
		StringListBean stringListBean = JSON.parseObject( data, StringListBean.class );
		// An empty or missing list counts as available and answers {"flag":true}. Otherwise the
		// flag is whatever view.hasHandlers says for those names.
		if( EmptyUtils.isEmpty( stringListBean.getItems() ) ) {
			result.setFlag( true );
			callback.onSuccess( JSON.toJSONString( result ) );
			return;
		}
		result.setFlag( view.hasHandlers( stringListBean.getItems() ) );
		callback.onSuccess( JSON.toJSONString( result ) );
	}

	/**
	 * 销毁原生插件
	 */
	private void destroyNativePlugins() {
		if( null == webPluginService ) {
			return;
		}
		Set<Map.Entry<String, WebPlugin>> entrySet = webPluginService.getPlugins().entrySet();
		for( Map.Entry<String, WebPlugin> entries : entrySet ) {
			WebPlugin webPlugin = entries.getValue();
			webPlugin.reset();
		}
	}

	/**
	 * 注册js 调用回调
	 */
	private void registerHandlers() {
		// With no service the set is empty, so the loop is skipped and only seekNativeAPI is
		// registered.
		Set<Map.Entry<String, WebPlugin>> entrySet = null == webPluginService ? Collections.<String, WebPlugin>emptyMap().entrySet() : webPluginService.getPlugins().entrySet();
		for( Map.Entry<String, WebPlugin> entries : entrySet ) {
			WebPlugin webPlugin = entries.getValue();
			PluginInfo info = new PluginInfo();
			// fillInfo fills in the tags. Each tag gets its own PluginApiHandler that points at
			// the same plugin and keeps the tag as the session key.
			webPlugin.fillInfo( info );
			List<String> tags = info.getTags();
			for( String tag : tags ) {
				view.registerHandler( tag, new PluginApiHandler( webPlugin, tag ) );
			}
		}
		// 非插件式 hybird 交互
		view.registerHandler( SEEK_NATIVE_API, new MessageHandler() {

			@Override
			public void handler( String data, BridgeCallback callback ) {
				try {
					handleSeekNativeApi( data, callback );
				} catch( Exception e ) {
					Logger.tag( TAG ).errorWithThrowable( e, "JsBridge error %s", SEEK_NATIVE_API, e.getMessage() );
					// Any exception still answers the JS caller, with ErrorCode.UNKNOWN, so the
					// bridge callback is never left pending.
					callback.onFailure( ErrorCode.UNKNOWN.toJson() );
				}
			}
		} );
	}

	/**
	 * js 主动调用,获取结果返回给js
	 * 双向回调
	 */
	private static class ResponseCallback implements PluginListener {

		/**
		 * The JS bridge callback that this listener completes once, either through onWebHandlerSet
		 * or through onMessage.
		 */
		private BridgeCallback callback;

		ResponseCallback( BridgeCallback callback ) {
			this.callback = callback;
		}

		/**
		 * The plugin's result object goes back to JS as the success payload.
		 */
		@Override
		public void onWebHandlerSet( @NonNull JSONObject handler ) {
			callback.onSuccess( handler.toJSONString() );
		}

		@Override
		public void onMessage( String action, String msg ) {
			// The action and message are serialized together as a PairBean and reported to JS as a
			// failure.
			callback.onFailure( JSON.toJSONString( new PairBean( action, msg ) ) );
		}
	}

	/**
	 * 插件调用
	 */
	private class PluginApiHandler implements MessageHandler {

		private WebPlugin plugin;
		private String key;

		PluginApiHandler( WebPlugin webPlugin, String tag ) {
			plugin = webPlugin;
			key = tag;
		}

		@Override
		public void handler( String data, BridgeCallback callback ) {
			// Each JS call builds a new session: the tag as key, the parsed JSON payload, and a
			// listener that wraps this call's callback. The view then dispatches the plugin with
			// that session.
			PluginSession session = new PluginSession();
			session.setKey( key );
			session.setWebHandler( JSON.parseObject( data ) );
			session.setListener( new ResponseCallback( callback ) );
			view.onResourceLoad( plugin, session );
		}
	}
}
