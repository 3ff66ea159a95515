/*
 * Lets page JavaScript control the native title bar through bridge handlers that initData
 * registers. These handlers set the subtitle, bar and bottom-line colors, visibility, and the
 * right-side option menu. Each handler parses its JSON payload with fastjson into a model bean and
 * calls WebToolbarView. Failures are only logged, and the bridge callback is never invoked. Menu
 * items are inflated views tagged with their list index, and clicking one calls the JS
 * "optionMenu" handler with a CounterBean of that index. attachView must come before initData, or
 * no handlers are registered.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.belrefen.commonlib.imageloader.ImageLoader;
import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;
import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.WebTitleMenuImageViewBinding;
import com.garbenor.commonsdk.databinding.WebTitleMenuTextViewBinding;
import com.garbenor.commonsdk.feature.web.error.ErrorCode;
import com.garbenor.commonsdk.feature.web.model.CounterBean;
import com.garbenor.commonsdk.feature.web.model.ExtendedStringBean;
import com.garbenor.commonsdk.feature.web.model.ShareMenu;
import com.garbenor.commonsdk.feature.web.model.ValueBean;
import com.garbenor.commonsdk.view.BundleWrapper;
import com.garbenor.commonsdk.vm.BaseViewModel;

/**
 * 标题栏功能
 */
public class JBTitleBarPresenter extends BaseViewModel implements WebToolbarContract.WebToolbarPresenter {

	private static final String TAG = JBTitleBarPresenter.class.getSimpleName();
	/**
	 * Replaces the message of any exception thrown by a view color or visibility call. The
	 * original cause is not kept.
	 */
	private static final String COLOR_LOAD_ERROR = "加载颜色失败";
	/**
	 * 设置标题相关
	 */
	private static final String SET_TITLE_METHOD = "setTitle";
	/**
	 * 设置标题栏背景色
	 */
	private static final String SET_TITLE_BAR_COLOR = "setTitleBarColor";
	/**
	 * 设置标题栏底边颜色
	 */
	private static final String SET_TITLE_BAR_BOTTOM_LINE_COLOR = "setTitleBarBottomLineColor";
	private static final String SHOW_TITLE_BAR = "showTitleBar";
	private static final String HIDE_TITLE_BAR = "hideTitleBar";
	/**
	 * 标题栏菜单样式
	 */
	private static final String SET_OPTION_MENU = "setOptionMenu";
	/**
	 * 菜单回调
	 */
	private static final String OPTION_MENU = "optionMenu";

	private WebToolbarContract.WebToolbarView view;

	public JBTitleBarPresenter( @NonNull Application application ) {
		super( application );
	}

	@Override
	public void attachView( WebToolbarContract.WebToolbarView view ) {
		this.view = view;
	}

	/**
	 * png 图标加载
	 */
	private void addIconMenuItem( ShareMenu.ShareItem item, int i ) {
		// Inflated with no parent, so the item's layout params come only from addMenuItemView.
		WebTitleMenuImageViewBinding binding = WebTitleMenuImageViewBinding.inflateInto( (LayoutInflater) getApplication().getSystemService( Context.LAYOUT_INFLATER_SERVICE ), null, false );
		// Only the labels "share" and "more" map to a mipmap. Any other label gives -1.
		int id = getIconResId( item.getLabel() );
		binding.menuImage.setVisibility( View.VISIBLE );
		binding.menuImage.setBackgroundResource( id );
		addMenuItemView( binding.getRoot(), i );
	}

	/**
	 * 加载图片icon
	 */
	private void addImageMenuItem( ShareMenu.ShareItem item, int i ) {
		WebTitleMenuImageViewBinding binding = WebTitleMenuImageViewBinding.inflateInto( (LayoutInflater) getApplication().getSystemService( Context.LAYOUT_INFLATER_SERVICE ), null, false );
		binding.menuImage.setVisibility( View.VISIBLE );
		ImageLoader.with( binding.menuImage )
		 .load( item.getIcon() )
		 .into( binding.menuImage );
		addMenuItemView( binding.getRoot(), i );
	}

	/**
	 * 文字+文字图标 TextView
	 */
	private void addTextMenuItem( ShareMenu.ShareItem item, int position ) {
		WebTitleMenuTextViewBinding binding = WebTitleMenuTextViewBinding.inflateInto( (LayoutInflater) getApplication().getSystemService( Context.LAYOUT_INFLATER_SERVICE ), null, false );
		// The item's action field is read as a color string, such as "#FF0000". An empty action
		// uses common_color_text_level1. An unparsable string throws, which aborts setOptionMenu
		// after the earlier items have already been added.
		int color = TextUtils.isEmpty( item.getAction() ) ? ContextCompat.getColor( getApplication(), R.color.common_color_text_level1 ) : Color.parseColor( item.getAction() );
		binding.menuText.setVisibility( View.VISIBLE );
		binding.menuText.setText( item.getKey() );
		binding.menuText.setTextColor( color );
		// The icon is optional for text items and is loaded only when present.
		if( !TextUtils.isEmpty( item.getIcon() ) ) {
			binding.menuIcon.setVisibility( View.VISIBLE );
			ImageLoader.with( binding.menuIcon ).load( item.getIcon() ).into( binding.menuIcon );
		}
		addMenuItemView( binding.getRoot(), position );
	}

	/**
	 * 设置底边颜色
	 *
	 * @param data
	 */
	private void setBottomLineColor( String data ) throws Exception {
		if( TextUtils.isEmpty( data ) ) {
			throw new Exception( ErrorCode.ERROR_EMPTY.getMessage() );
		}
		// An empty or missing value leaves the line color unchanged and raises no error.
		ValueBean valueBean = JSON.parseObject( data, ValueBean.class );
		try {
			if( !TextUtils.isEmpty( valueBean.getValue() ) ) {
				view.setTitleLineColor( valueBean.getValue() );
			}
		} catch( Exception e ) {
			throw new Exception( COLOR_LOAD_ERROR );
		}
	}

	/**
	 * 设置 title 颜色
	 *
	 * @param data
	 */
	private void setTitleBarColor( String data ) throws Exception {
		if( TextUtils.isEmpty( data ) ) {
			throw new Exception( ErrorCode.ERROR_EMPTY.getMessage() );
		}
		// Same flow as setBottomLineColor: an empty payload throws ERROR_EMPTY, and an empty value
		// is silently skipped.
		ValueBean valueBean = JSON.parseObject( data, ValueBean.class );
		try {
			if( !TextUtils.isEmpty( valueBean.getValue() ) ) {
				view.setTitleBarColor( valueBean.getValue() );
			}
		} catch( Exception e ) {
			throw new Exception( COLOR_LOAD_ERROR );
		}
	}

	/**
	 * 设置标题栏菜单
	 *
	 * @param data
	 */
	private void setOptionMenu( String data ) throws Exception {
		if( TextUtils.isEmpty( data ) ) {
			throw new Exception( ErrorCode.ERROR_EMPTY.getMessage() );
		}
		ShareMenu shareMenu = JSON.parseObject( data, ShareMenu.class );
		// When enabled, only clearRightViews runs and shareItems is not read.
		if( shareMenu.isEnabled() ) {
			view.clearRightViews();
		} else {
			// When not enabled, a null list is an error. An empty list clears the right views and
			// adds nothing.
			if( shareMenu.getShareItems() == null ) {
				throw new Exception( ErrorCode.ERROR_EMPTY.getMessage() );
			} else {
				view.clearRightViews();
				int size = shareMenu.getShareItems().size();
				for( int i = 0; i < size; i++ ) {
					ShareMenu.ShareItem item = shareMenu.getShareItems().get( i );
					// Precedence is key (text), then label (built-in icon), then icon (remote
					// image). An item with none of these is skipped but still uses up its index.
					// For example, with [{key:"Save"},{},{icon:u}], the views are tagged 0 and 2,
					// so click indices match list positions.
					if( !TextUtils.isEmpty( item.getKey() ) ) {
						addTextMenuItem( item, i );
					} else if( !TextUtils.isEmpty( item.getLabel() ) ) {
						addIconMenuItem( item, i );
					} else if( !TextUtils.isEmpty( item.getIcon() ) ) {
						addImageMenuItem( item, i );
					}
				}
			}
		}
	}

	/**
	 * 设置标题栏 标题 右侧文字  rightText
	 *
	 * @param data
	 */
	private void setTitle( String data ) throws Exception {
		if( TextUtils.isEmpty( data ) ) {
			throw new Exception( ErrorCode.ERROR_EMPTY.getMessage() );
		}

		ExtendedStringBean valueBean = JSON.parseObject( data, ExtendedStringBean.class );

		try {
			if( !TextUtils.isEmpty( valueBean.getRightText() ) ) {
				view.setTitleTextColor( valueBean.getRightText() );
			}
		} catch( Exception e ) {
			throw new Exception( COLOR_LOAD_ERROR );
		}
		// The subtitle is set whether or not rightText was present. A color failure throws before
		// this point, so the subtitle then stays unchanged.
		view.setSubtitle( valueBean.getLabel() );
	}

	private int getIconResId( @NonNull String key ) {
		int id = -1;
		switch( key ) {
		case "share":
			id = R.mipmap.commonsdk_icon_web_title_share;
			break;
		case "more":
			id = R.mipmap.commonsdk_icon_web_title_more;
			break;
		default:
		}
		return id;
	}

	/**
	 * 通过回调index的方式进行js函数回调
	 */
	private void onMenuItemClicked( int index ) {
		// Reports the clicked item's list position to the page's optionMenu handler.
		view.callHandler( OPTION_MENU, JSON.toJSONString( new CounterBean( index ) ), new PresenterJsBridgeHandler() );
	}

	private void registerHandlers() {
		// With no view attached, nothing is registered and nothing registers later.
		if( null == view ) {
			return;
		}
		// None of these handlers call the BridgeCallback, so JS gets no reply on success or on
		// failure.
		view.registerHandler( SET_TITLE_METHOD, new MessageHandler() {

			@Override
			public void handler( String data, BridgeCallback callback ) {
				try {
					setTitle( data );
				} catch( Exception e ) {
					Logger.tag( TAG ).errorWithThrowable( e, "JsBridge error %s", SET_TITLE_METHOD );
				}
			}
		} );
		view.registerHandler( SET_TITLE_BAR_COLOR, new MessageHandler() {

			@Override
			public void handler( String data, BridgeCallback callback ) {
				try {
					setTitleBarColor( data );
				} catch( Exception e ) {
					Logger.tag( TAG ).errorWithThrowable( e, "JsBridge error %s", SET_TITLE_BAR_COLOR );
				}
			}
		} );
		view.registerHandler( SET_TITLE_BAR_BOTTOM_LINE_COLOR, new MessageHandler() {

			@Override
			public void handler( String data, BridgeCallback callback ) {
				try {
					setBottomLineColor( data );
				} catch( Exception e ) {
					Logger.tag( TAG ).errorWithThrowable( e, "JsBridge error %s", SET_TITLE_BAR_BOTTOM_LINE_COLOR );
				}
			}
		} );
		view.registerHandler( SHOW_TITLE_BAR, new MessageHandler() {

			@Override
			public void handler( String data, BridgeCallback callback ) {
				try {
					setTitleBarVisible( true );
				} catch( Exception e ) {
					Logger.tag( TAG ).errorWithThrowable( e, "JsBridge error %s", SET_TITLE_BAR_BOTTOM_LINE_COLOR );
				}
			}
		} );
		view.registerHandler( HIDE_TITLE_BAR, new MessageHandler() {

			@Override
			public void handler( String data, BridgeCallback callback ) {
				try {
					setTitleBarVisible( false );
				} catch( Exception e ) {
					Logger.tag( TAG ).errorWithThrowable( e, "JsBridge error %s", SET_TITLE_BAR_BOTTOM_LINE_COLOR );
				}
			}
		} );
		view.registerHandler( SET_OPTION_MENU, new MessageHandler() {

			@Override
			public void handler( String data, BridgeCallback callback ) {
				try {
					setOptionMenu( data );
				} catch( Exception e ) {
					Logger.tag( TAG ).errorWithThrowable( e, "JsBridge error %s", SET_OPTION_MENU );
				}
			}
		} );
	}

	private void addMenuItemView( View mShareItemView, int i ) {
		// The tag carries the list index for the click listener, which unboxes it with a cast.
		mShareItemView.setTag( i );
		mShareItemView.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				int index = (int) v.getTag();
				onMenuItemClicked( index );
			}
		} );
		// Width wraps the content and height fills the title bar.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT );

		view.addRightView( mShareItemView, 0, params );
	}

	/**
	 * 显示/隐藏头部
	 */
	public void setTitleBarVisible( boolean isShow ) throws Exception {
		// Any exception from the view is rethrown as a checked Exception. The bridge handlers log
		// it.
		try {
			view.setTitleBarVisible( isShow );
		} catch( Exception e ) {
			throw new Exception( COLOR_LOAD_ERROR );
		}
	}

	@Override
	public void initData() {
		super.initData();
		// Registration needs the view that attachView supplies. Without it, registerHandlers
		// returns early.
		registerHandlers();
	}

	@Override
	public void initParam( BundleWrapper bundle ) {
		super.initParam( bundle );
	}
}
