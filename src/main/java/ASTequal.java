/**
 * Assigns the right child's result to the variable named by the left child, storing through the
 * register at the top of regValues without popping it.
 */
public class ASTequal extends SimpleNode {
	
	public ASTequal(int id) {
		super(id);
	}

	public ASTequal(Minimp p, int id) {
		super(p, id);
	}
	
	@Override
	public Object interpret() {
		 
		if (jjtGetNumChildren() > 0 && jjtGetNumChildren() < 3){
			String result = jjtGetChild(1).interpret().toString();
			String varName = jjtGetChild(0).interpret().toString();
			Integer i;
			// The innermost scope holding the name wins; for example, x found at scope 1 stores to
			// "x_1". If no scope holds it, no store is emitted.
			for(i = scope; i >= 0; --i) {
					if(symtab.get(varName, i) != null) {
						String reg = regValues.peek();
						
						try{
							Integer.valueOf(result);
							asmBuffer.add("li " + reg + ", " + result);
						}catch (Exception e){
							asmBuffer.add("move " + reg + ", " + result);
						}
							
						asmBuffer.add("sw " + reg + ", " + varName + "_" + i);
						
						symtab.put(varName, i, new VariableValue(result));
						break;
				}
			}	
			// A "$" result register goes back to the pool once its value has been stored.
			if(result.startsWith("$")){ regValues.push(result); }
			
			return null;
		}
		
		return null;
	}

}
