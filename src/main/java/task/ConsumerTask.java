/*
 * Runnable that, when run, passes its stored payload to the handler's accept method.
 */
package task;

import cipher.CipherBuffers;

import collection.CollectionViewModelContract;

public final class ConsumerTask implements Runnable {

   public final int kind;
   public final CipherBuffers handler;
   public final CollectionViewModelContract payload;

   public ConsumerTask(CipherBuffers handler, CollectionViewModelContract payload, int kind) {
      this.kind = kind;
      this.handler = handler;
      this.payload = payload;
   }

   @Override
   public final void run() {
      // Both branches make the same call, so kind does not change what run does; a null payload is
      // passed on to accept unchanged.
      switch(this.kind) {
      case 0:
         CollectionViewModelContract item = this.payload;
         this.handler.accept(item);
         break;
      default:
         CollectionViewModelContract fallbackItem = this.payload;
         this.handler.accept(fallbackItem);
      }
   }
}
