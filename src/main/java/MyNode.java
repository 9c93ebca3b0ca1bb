/*
 * Static state shared by every node during code generation: a symbol table keyed by name and scope
 * number, a pool of free register names such as $t0 and $s0, buffers for data and assembly lines,
 * and counters for labels. It also holds a fixed-size object stack and the reader and writer used
 * for I/O.
 */
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Stack;

import org.apache.commons.collections.MapIterator;
import org.apache.commons.collections.keyvalue.MultiKey;
import org.apache.commons.collections.map.MultiKeyMap;

public class MyNode {
   protected static MultiKeyMap symtab = new MultiKeyMap();
   protected static ArrayList<String> dataList = new ArrayList<String>();
   protected static Stack<String> regValues = new Stack<String>();
   protected static ArrayList<String> asmBuffer = new ArrayList<String>();
   
   public static final String NEWLINE= "newline";
   public static final String TRUE = "true";
   public static final String FALSE = "false";
   public static final String SLEFTB = "slb";
   public static final String SRIGHTB = "srb";
   public static final String SPACE = "space";
   public static int condPrintCount = 0;
   public static int condCount = 0;
   public static int whileCount = 0;

   /**
    * Fills the register pool with 18 names. The $t names are pushed last, so pops hand out $t0
    * through $t9 before $s0 through $s7. Each call pushes another full set.
    */
   public static void initStack(){
      for(int i = 7; i >= 0; i--){
         regValues.push("$s"+i);
      }
      for(int i = 9; i >= 0; i--){
         regValues.push("$t"+i);
      }
   }


   /**
    * Removes every symbol whose second key matches the current scope, then lowers scope by one.
    */
   protected void removeScope() {
      MapIterator tabIt = symtab.mapIterator();
      ArrayList<String> symbolsToRemove = new ArrayList<String>();

      // Names are collected first and removed afterwards, so the map is not changed while its
      // iterator walks it.
      while (tabIt.hasNext()) {
         MultiKey key =  (MultiKey)tabIt.next();
         if (key.getKey(1) == MyNode.scope) {
            symbolsToRemove.add(key.getKey(0).toString());
         }
      }
      for(int i=0; i< symbolsToRemove.size(); i++) {
         symtab.remove(symbolsToRemove.get(i), MyNode.scope);
      }
      MyNode.scope--;
   }
   
   public static void setIn(Reader in) {
      MyNode.in = in;
   }

   public static void setOut(Writer out) {
      MyNode.out = out;
   }

   /**
    * Current nesting depth, used as the second key of symtab entries.
    */
   public static Integer scope = 0;
   protected static Object[] stack = new Object[1024];
   /**
    * Starts at -1, the index just before the first slot of stack.
    */
   protected static int top =-1;
   protected static Writer out = new PrintWriter(System.out);
   protected static Reader in =  new InputStreamReader(System.in);

}
