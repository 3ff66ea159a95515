/*
 * IOException subtype for cache failures, with the four usual constructors, so code catching
 * IOException also catches it.
 */
package app.net.error;

import java.io.IOException;

public class CacheException extends IOException {  
  
    public CacheException() {  
        super();  
    }  
  
    public CacheException(String msg) {  
        super(msg);  
    }  
      
    public CacheException(String message, Throwable cause) {  
        super(message,cause);
    }  
      
    public CacheException(Throwable cause) {  
        super(cause);  
    }  
}
