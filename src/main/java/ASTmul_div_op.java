/**
 * Emits MIPS mul or div for a two-child node into finalReg, which is popped before either operand
 * is evaluated. A left operand that parses as an integer is first loaded into another popped
 * register with li, and the right operand is used as its text. Afterwards the left register, and
 * any right register that starts with "$", go back to the pool, while finalReg stays with the
 * returned VariableValue.
 */
public class ASTmul_div_op  extends SimpleNode {

	public ASTmul_div_op(int id) {
		super(id);
	}

	public ASTmul_div_op(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {

		if (jjtGetNumChildren() == 2){
			String finalReg = regValues.pop();
			if(jjtGetValue().toString().equalsIgnoreCase("*")){
				String reg1 = "";
				Object res1 = jjtGetChild(0).interpret();
				try{
					// For example, "6" parses and gets an li, while "$t1" throws and is used
					// directly as the register.
					Integer.valueOf(res1.toString());
					reg1 = regValues.pop();
					asmBuffer.add("li " + reg1 + ", " + res1);
				}catch (Exception e){
					reg1 = res1.toString();
				}
				String reg2 = jjtGetChild(1).interpret().toString();
				asmBuffer.add("mul " + finalReg + ", " + reg1 + ", " + reg2);
				regValues.push(reg1);
				if(reg2.startsWith("$")){ regValues.push(reg2); }
				return new VariableValue(finalReg);
			}
			if(jjtGetValue().toString().equalsIgnoreCase("/")){
				String reg1 = "";
				Object res1 = jjtGetChild(0).interpret();
				try{
					Integer.valueOf(res1.toString());
					reg1 = regValues.pop();
					asmBuffer.add("li " + reg1 + ", " + res1);
				}catch (Exception e){
					reg1 = res1.toString();
				}
				String reg2 = jjtGetChild(1).interpret().toString();
				asmBuffer.add("div " + finalReg + ", " + reg1 + ", " + reg2);
				regValues.push(reg1);
				if(reg2.startsWith("$")){ regValues.push(reg2); }
				return new VariableValue(finalReg);
			}
		}
		
		return null;
	}

}
