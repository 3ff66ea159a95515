package com.bokecc.sdk.mobile.live.util;

import com.alibaba.fastjson.JSONReader;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

/** class demos how to use JsonReader to parse json data. */
public class JsonReaderDemo {

  /**
   * Prints every item of the json array read from the given reader.
   */
  public static void printArrayItems(Reader reader) {
    // Expects the document to start with '[' and reads items until hasNext() is false, then
    // requires the closing ']'.
    JSONReader jsonReader = new JSONReader(reader);
    // expect the json document strat with '['
    jsonReader.startArray();
    while (jsonReader.hasNext()) {
      Object otherObj = jsonReader.readObject();
      
      System.out.println(otherObj);
    }
    
    jsonReader.endArray();
    //close jsonreader
    jsonReader.close();
  }

  /**
   * Prints every key and value of the json object read from the given reader.
   */

  public static void printObjectEntries(Reader reader) {
    JSONReader jsonReader = new JSONReader(reader);
    // expect the json document start with '{'
    jsonReader.startObject();
    // Entries are read as alternating key and value objects. hasNext() is checked only before the
    // key, so every key must have a value.
    while (jsonReader.hasNext()) {

      // parse json to key and value
      Object key = jsonReader.readObject();
      Object value = jsonReader.readObject();
      System.out.println(key + ":" + value);
    }
    jsonReader.endObject();
    
    //close jsonreader
    jsonReader.close();
  }
  
  /**
   * for example make a FileReader
   */
  public static Reader openFileReader(String filePath) throws FileNotFoundException{
    FileReader fileReader = new FileReader(filePath);
    return fileReader;
  }
  
  /**
   * for example from Stream
   */
  public static Reader fromStream(InputStream inputStream){
    return new InputStreamReader(inputStream); 
  }
  
  /**
   * for example from String
   */
  public static Reader fromString(String json){
    return new StringReader(json);
  }

  public static void main(String[] args) throws IOException {
    // An object whose "result" entry is an array of two objects, followed by "message" and "sum"
    // entries.
    Reader outerObjReader =
        fromString("{\"result\":[{\"name\":\"周瑜\",\"age\":13,\"hb\":114},{\"name\":\"黄盖\",\"age\":15,\"amt\":132}],\"message\":\"获取数据\",\"sum\":\"2\"}");
    printObjectEntries(outerObjReader);

    Reader arrayReader = 
        fromString("[{\"name\":\"周瑜\",\"age\":13,\"hb\":114},{\"name\":\"黄盖\",\"age\":15,\"amt\":132}]");
    printArrayItems(arrayReader);

    // close reader
    outerObjReader.close();
    arrayReader.close();
  }
}
