import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Expands a call inline. It finds the named ASTdef_statement in the innermost scope and evaluates
 * the arguments in the caller's scope. It then copies enclosing definitions' prevValues and the
 * arguments into scope+1 as name_(scope+1) data labels, and runs the body from child 1. It returns
 * the first non-null result, or the register of a nested return after emitting its label.
 */
public class ASTfunction  extends SimpleNode {
       
        
	public ASTfunction(int id) {
		super(id);
	}

	public ASTfunction(Minimp p, int id) {
		super(p, id);
	}
	
	@Override
	public Object interpret() {
		Object tmpValue;
		HashMap<String, Object> tmpParams = new HashMap<String,Object>();
		Integer i;
		ASTdef_statement def = null;
		Object[] args = new Object[jjtGetNumChildren()];

		// function name
		for(i = scope; i >= 0; --i) {
			def = (ASTdef_statement) symtab.get(jjtGetValue().toString(), i);
			if(def != null){
				break;
			}
		}
		
		for(i = 0; i < jjtGetNumChildren(); i++) {
			args[i] = jjtGetChild(i).interpret();
		}
		
		// Bindings from enclosing definitions' latest calls become visible to the body. Entries
		// that raise NumberFormatException are bound directly as nodes instead.
		for(int j=0; j < def.parents.size(); j++){
			
			Iterator it = def.parents.get(j).prevValues.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pair = (Map.Entry)it.next();
				try{
					VariableValue tmpVal = new VariableValue(pair.getKey() + "_" + (scope+1));
					asmBuffer.add("lw " + regValues.peek() + ", " + pair.getValue());
					asmBuffer.add("sw " + regValues.peek() + ", " + tmpVal);
					dataList.add(tmpVal.toString());
					symtab.put(pair.getKey(), scope+1, tmpVal);
					tmpParams.put(pair.getKey().toString(), tmpVal); 
				}catch (NumberFormatException e){
					symtab.put(pair.getKey(), scope+1, (Node)pair.getValue());
					tmpParams.put(pair.getKey().toString(), pair.getValue()); 
				}
			}
		}
		
		// Parameter names are bound one scope deeper, where the body runs. The scope is then
		// restored so the argument loop's scope+1 means the same level.
		++scope;
		
		// parameters
		String[] params = (String[]) def.jjtGetChild(0).interpret();
		
		--scope;
		
		for(i = 0; i < jjtGetNumChildren(); i++) {	
			tmpValue = args[i];
			
			try{
				VariableValue tmpVal = new VariableValue(params[i] + "_" + (scope+1));
				String reg = tmpValue.toString();
				// A literal such as 4 is loaded into the top register with li. A register argument
				// is returned to the pool before it is stored.
				if(!reg.startsWith("$")){
					reg = regValues.peek();
					asmBuffer.add("li " + reg + ", " + tmpValue);
				}else{
					regValues.push(reg);
				}
				asmBuffer.add("sw " + reg + ", " + tmpVal);
				dataList.add(tmpVal.toString());
				symtab.put(params[i], scope+1, tmpVal);
				tmpParams.put(params[i], tmpVal); 
			}catch (NumberFormatException e){
				symtab.put(params[i], scope+1, (Node)tmpValue);
				tmpParams.put(params[i], tmpValue); 
			}
		}
		// Replacing prevValues on each call lets nested functions see this call's bindings.
		def.prevValues = tmpParams;
		// Cleared so that ASTreturn_op allocates a fresh register and label for this call.
		def.retReg = null;
		
		// Evaluate the statements
		++scope;
		for (i = 1; i < def.jjtGetNumChildren(); i++) {	
			tmpValue = def.jjtGetChild(i).interpret();
			// Return expression
			if (tmpValue != null){
				removeScope();
				return tmpValue;
			}
		}
		removeScope();
		if(def.retReg != null){
			asmBuffer.add(def.retLabel + ": nop");
			return new VariableValue(def.retReg);
		}
		
		return null;
	}

}
