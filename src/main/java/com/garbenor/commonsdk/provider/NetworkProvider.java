/*
 * Service contract supplying an OkHttpClient.Builder chosen by a debug flag, and request headers
 * chosen by an int test flag.
 */
package com.garbenor.commonsdk.provider;

import java.util.HashMap;

import okhttp3.OkHttpClient;

public interface NetworkProvider {
  String PATH = "/commonsdk/gdnetwork";

  OkHttpClient.Builder createClientBuilder(boolean isDebug);

  HashMap<String, String> getHeaders(int isTest);
}
