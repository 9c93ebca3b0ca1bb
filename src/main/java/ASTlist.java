import java.util.ArrayList;

/**
 * Evaluates each child into a list of TypeValue and returns null when there are no children.
 */
public class ASTlist extends SimpleNode {

	public ASTlist(int id) {
		super(id);
	}

	public ASTlist(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {
		
		ArrayList<TypeValue> res;
		
		if (jjtGetNumChildren() > 0){
			res = new ArrayList<TypeValue>();
			
			for (int i = 0; i < jjtGetNumChildren(); i++) {
				Object result = jjtGetChild(i).interpret();
				// VariableValue and CompareValue results are kept as they are. Any other result is
				// loaded with li into a popped register and wrapped, and ASTprint_op later returns
				// that register to the pool.
				if(result.getClass().isAssignableFrom(VariableValue.class)){
					res.add((VariableValue)result);
				}else if(result.getClass().isAssignableFrom(CompareValue.class)){
					res.add((CompareValue)result);
				}else{
					String reg = regValues.pop();
					asmBuffer.add("li " + reg + ", " + result.toString());
					res.add(new VariableValue(reg));
				}
			}
			
			return res;
		}
		
		return null;
	}

}
