// Page side of the app's bridge (commonlib.jsbridge.BridgeWebView): window.BelrefenJSBridge.
// A page calls BelrefenJSBridge.callHandler(name, data, callback) and registers its own handlers
// with registerHandler(name, handler(data, respond)). Calls wait in a queue that the app fetches
// when the page loads gdbridge://__QUEUE_MESSAGE__/; every line ends with a semicolon, since the
// app joins the lines into one javascript: address.
(function () {
    if (window.BelrefenJSBridge) { return; }
    var queue = [];
    var callbacks = {};
    var handlers = {};
    var uid = 1;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);
    function send(message) {
        if (message.data === undefined) { message.data = ''; }
        if (typeof message.data !== 'string') { message.data = JSON.stringify(message.data); }
        queue.push(message);
        frame.src = 'gdbridge://__QUEUE_MESSAGE__/';
    }
    function callHandler(name, data, callback) {
        var message = { handlerName: name, data: data };
        if (callback) {
            message.callbackId = 'cb_' + (uid++) + '_' + new Date().getTime();
            callbacks[message.callbackId] = callback;
        }
        send(message);
    }
    function registerHandler(name, handler) { handlers[name] = handler; }
    function _fetchQueue() {
        var text = JSON.stringify(queue);
        queue = [];
        frame.src = 'gdbridge://return/_fetchQueue/' + encodeURIComponent(text);
    }
    function _handleMessageFromNative(json) {
        var message = JSON.parse(json);
        if (message.responseId) {
            var callback = callbacks[message.responseId];
            if (callback) {
                var response = message.responseData ? JSON.parse(message.responseData) : {};
                callback(response.result, response.status);
                delete callbacks[message.responseId];
            }
            return;
        }
        var handler = handlers[message.handlerName];
        var respond = function (result) {
            if (message.callbackId) {
                send({ responseId: message.callbackId, responseData: { status: 'success', result: result } });
            }
        };
        if (handler) { handler(message.data, respond); }
    }
    window.BelrefenJSBridge = {
        callHandler: callHandler,
        registerHandler: registerHandler,
        _fetchQueue: _fetchQueue,
        _handleMessageFromNative: _handleMessageFromNative
    };
    var ready = document.createEvent('Events');
    ready.initEvent('BelrefenJSBridgeReady');
    document.dispatchEvent(ready);
})();
