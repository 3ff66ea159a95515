// Stand-in for the CC live SDK's room template (no registry serves the SDK): written from the calls
// in this tree, which pass it on without reading it.
package com.bokecc.sdk.mobile.live.model;

public class TemplateInfo {
}
